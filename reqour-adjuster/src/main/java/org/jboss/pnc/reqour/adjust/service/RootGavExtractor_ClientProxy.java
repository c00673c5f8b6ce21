/*
 * Subclass of RootGavExtractor that injection points receive in place of the real instance. The
 * constructor resolves the bean by identifier and takes the first context registered for its
 * scope. Each call then fetches the application-scoped instance from that context and forwards to
 * it.
 */
package org.jboss.pnc.reqour.adjust.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.nio.file.Path;

import org.jboss.pnc.api.dto.GAV;

public class RootGavExtractor_ClientProxy extends RootGavExtractor implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   public RootGavExtractor_ClientProxy(String identifier) {
      ArcContainer container = Arc.container();
      InjectableBean injectableBean = container.bean(identifier);
      this.bean = injectableBean;
      this.context = (InjectableContext)container.getContexts(injectableBean.getScope()).get(0);
   }

   private RootGavExtractor arc$delegate() {
      InjectableBean injectableBean = this.bean;
      return (RootGavExtractor)ClientProxies.getApplicationScopedDelegate(this.context, injectableBean);
   }

   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   /**
    * bean is a final field set in the constructor, so it is null only while the superclass
    * constructor is running; calls made then use the inherited method.
    */
   public GAV extractGav(Path path) {
      return this.bean != null ? this.arc$delegate().extractGav(path) : super.extractGav(path);
   }
}
