/*
 * Tells the Quarkus Arc container how to build and hand out the application-scoped
 * RootGavExtractor. The constructor stores suppliers for the two dependencies and works out the
 * set of types the bean can be matched by. create builds a new instance with the no-argument
 * constructor and then fills the mavenExecutable and processExecutor fields. get never returns
 * that instance; it returns one client proxy, built on first use, which looks up the real instance
 * when a method is called on it. Bean identity, equality and the proxy lookup all rely on the same
 * identifier string.
 */
package org.jboss.pnc.reqour.adjust.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.jboss.pnc.reqour.common.executor.process.ProcessExecutor;

public class RootGavExtractor_Bean implements InjectableBean, Supplier {
   private volatile RootGavExtractor_ClientProxy proxy;
   private final Set types;

   public RootGavExtractor_Bean(Supplier currentInjectionPointSupplier, Supplier processExecutorProvider) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         HashSet qualifiers = new HashSet();
         qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("reqour-adjuster.maven-executable", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
         HashSet annotations = new HashSet();
         annotations.add(InjectLiteral.INSTANCE);
         annotations.add(new ConfigProperty_ArcAnnotationLiteral("reqour-adjuster.maven-executable", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
         Field field = Reflections.findField(RootGavExtractor.class, "mavenExecutable");
         CurrentInjectionPointProvider injectionPointProvider = new CurrentInjectionPointProvider(this, currentInjectionPointSupplier, String.class, qualifiers, annotations, field, -1, false);
         this.mavenExecutableProvider = new FixedValueSupplier(injectionPointProvider);
         this.processExecutorProvider = processExecutorProvider;
         // The class is loaded through the context class loader without initializing it, so
         // listing the bean's types runs no static code of RootGavExtractor.
         Object[] typeArray = new Object[2]; typeArray[0] = Class.forName("org.jboss.pnc.reqour.adjust.service.RootGavExtractor", false, classLoader); typeArray[1] = Object.class;
         this.types = Sets.of(typeArray);
      } catch (Throwable e) {
         // Checked failures such as ClassNotFoundException pass through unwrapped.
         throw rethrow(e);
      }
   }

   public String getIdentifier() {
      return "CPOvusEB73j23RGtmRmWpIlgt7A";
   }

   public Object get() {
      return this;
   }

   /**
    * The instance must exist before its fields can be set, so construction comes first. Each
    * dependency is resolved under a child of the caller's creational context, which ties dependent
    * objects to this instance. A runtime failure is rethrown with a message that names the field
    * being injected.
    */
   private RootGavExtractor doCreate(CreationalContext context) {
      RootGavExtractor extractor;
      try {
         extractor = new RootGavExtractor();

         try {
            InjectableReferenceProvider mavenProvider = (InjectableReferenceProvider)this.mavenExecutableProvider.get();
            CreationalContextImpl mavenContextImpl = CreationalContextImpl.child(mavenProvider, context);
            extractor.mavenExecutable = (String)mavenProvider.get(mavenContextImpl);
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.lang.String org.jboss.pnc.reqour.adjust.service.RootGavExtractor.mavenExecutable", e);
         }

         try {
            InjectableReferenceProvider executorProvider = (InjectableReferenceProvider)this.processExecutorProvider.get();
            CreationalContextImpl executorContextImpl = CreationalContextImpl.child(executorProvider, context);
            extractor.processExecutor = (ProcessExecutor)executorProvider.get(executorContextImpl);
            return extractor;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.jboss.pnc.reqour.common.executor.process.ProcessExecutor org.jboss.pnc.reqour.adjust.service.RootGavExtractor.processExecutor", e);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Runtime exceptions propagate unchanged, and checked exceptions are wrapped in
    * CreationException.
    */
   public RootGavExtractor create(CreationalContext context) {
      try {
         try {
            return this.doCreate(context);
         } catch (Exception e) {
            if (e instanceof RuntimeException) {
               throw (RuntimeException)e;
            } else {
               throw new CreationException(e);
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * The field is volatile, so a proxy written by one thread is seen by others. Concurrent first
    * calls can each build a proxy, and whichever write happens last is kept.
    */
   private RootGavExtractor_ClientProxy proxy() {
      RootGavExtractor_ClientProxy clientProxy = this.proxy;
      if (clientProxy == null) {
         clientProxy = new RootGavExtractor_ClientProxy("CPOvusEB73j23RGtmRmWpIlgt7A");
         this.proxy = clientProxy;
      }
      return clientProxy;
   }

   /**
    * The creational context is ignored here. The real instance is created by the application
    * context the first time a method is called through the proxy.
    */
   public RootGavExtractor get(CreationalContext context) {
      return (RootGavExtractor)this.proxy();
   }

   public Set getTypes() {
      return this.types;
   }

   public Class getScope() {
      return ApplicationScoped.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public Class getBeanClass() {
      return RootGavExtractor.class;
   }

   public int hashCode() {
      return 1719999004;
   }

   /**
    * Equality depends only on the identifier, which matches the constant hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return other instanceof InjectableBean ? "CPOvusEB73j23RGtmRmWpIlgt7A".equals(((InjectableBean)other).getIdentifier()) : false;
      }
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   private final Supplier mavenExecutableProvider;
   private final Supplier processExecutorProvider;
}
