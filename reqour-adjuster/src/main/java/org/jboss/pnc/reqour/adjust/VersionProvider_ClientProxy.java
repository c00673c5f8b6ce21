/*
 * Stands in for VersionProvider wherever it is injected. Each call is forwarded to the
 * application-scoped instance, which is looked up again on every call through the bean and context
 * captured when the proxy was built.
 */
package org.jboss.pnc.reqour.adjust;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

public class VersionProvider_ClientProxy
      extends
      VersionProvider
      implements
      ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Needs a running Arc container in which beanId is registered. It uses the first context
     * returned for the bean's scope.
     */
    public VersionProvider_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(this.bean.getScope()).get(0);
    }

    private VersionProvider arc$delegate() {
        InjectableBean bean = this.bean;
        return (VersionProvider) ClientProxies.getApplicationScopedDelegate(this.context, bean);
    }

    public Object arc_contextualInstance() {
        return this.arc$delegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    /**
     * bean is null while the superclass constructor runs, before this constructor sets it. In that
     * case getVersion and toString fall back to VersionProvider's own methods.
     */
    public String[] getVersion() throws Exception {
        return this.bean != null ? this.arc$delegate().getVersion()
              : super.getVersion();
    }

    public String toString() {
        return this.bean != null ? this.arc$delegate().toString()
              : super.toString();
    }
}
