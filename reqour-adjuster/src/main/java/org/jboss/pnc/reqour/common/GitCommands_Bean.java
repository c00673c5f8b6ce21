/*
 * Tells the Quarkus Arc container how to build and hand out the application-scoped GitCommands.
 * ProcessExecutor is passed to the GitCommands constructor, and ConfigUtils is set into the
 * configUtils field after construction. get returns one client proxy, built on first use, in place
 * of the instance. Equality and the proxy lookup both rely on the identifier string.
 */
package org.jboss.pnc.reqour.common;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

import org.jboss.pnc.reqour.common.executor.process.ProcessExecutor;
import org.jboss.pnc.reqour.config.ConfigUtils;

public class GitCommands_Bean implements InjectableBean, Supplier {
   private volatile GitCommands_ClientProxy proxy;
   private final Set types;

   public GitCommands_Bean(Supplier configUtilsProvider, Supplier processExecutorProvider) {
      try {
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         this.configUtilsProvider = configUtilsProvider;
         this.processExecutorProvider = processExecutorProvider;
         // These types, Object and GitCommands loaded without initialization, are the ones an
         // injection point can match this bean by.
         Object[] typeArray = new Object[2]; typeArray[0] = Object.class; typeArray[1] = Class.forName("org.jboss.pnc.reqour.common.GitCommands", false, classLoader);
         this.types = Sets.of(typeArray);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public String getIdentifier() {
      return "uVmDPViD5igqN7nGXaQxHLnE0rM";
   }

   public Object get() {
      return this;
   }

   /**
    * ProcessExecutor has to be resolved first because the constructor needs it. A failure there is
    * not wrapped with a field message and propagates through rethrow unchanged. configUtils can be
    * set only once the object exists, and a failure there is wrapped in a message naming that
    * field. Both lookups use child contexts of the caller's, so the dependents are tied to this
    * instance.
    */
   private GitCommands doCreate(CreationalContext context) {
      try {
         InjectableReferenceProvider executorProvider = (InjectableReferenceProvider)this.processExecutorProvider.get();
         CreationalContextImpl executorContextImpl = CreationalContextImpl.child(executorProvider, context);
         Object processExecutor = executorProvider.get(executorContextImpl);
         GitCommands commands = new GitCommands((ProcessExecutor)processExecutor);

         try {
            InjectableReferenceProvider configProvider = (InjectableReferenceProvider)this.configUtilsProvider.get();
            CreationalContextImpl configContextImpl = CreationalContextImpl.child(configProvider, context);
            commands.configUtils = (ConfigUtils)configProvider.get(configContextImpl);
            return commands;
         } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.jboss.pnc.reqour.config.ConfigUtils org.jboss.pnc.reqour.common.GitCommands.configUtils", e);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Runtime exceptions propagate as they are, and checked ones become CreationException.
    */
   public GitCommands create(CreationalContext context) {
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
    * Lazily builds the proxy. Racing first calls may each build one, and the last write to the
    * volatile field is kept.
    */
   private GitCommands_ClientProxy proxy() {
      GitCommands_ClientProxy clientProxy = this.proxy;
      if (clientProxy == null) {
         clientProxy = new GitCommands_ClientProxy("uVmDPViD5igqN7nGXaQxHLnE0rM");
         this.proxy = clientProxy;
      }
      return clientProxy;
   }

   /**
    * The context argument is unused; the proxy obtains the real GitCommands from the application
    * context when it is used.
    */
   public GitCommands get(CreationalContext context) {
      return (GitCommands)this.proxy();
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
      return GitCommands.class;
   }

   public int hashCode() {
      return -1638020313;
   }

   /**
    * Any InjectableBean with the same identifier counts as equal, which keeps equals consistent
    * with the constant hashCode.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         return other instanceof InjectableBean ? "uVmDPViD5igqN7nGXaQxHLnE0rM".equals(((InjectableBean)other).getIdentifier()) : false;
      }
   }

   public String toString() {
      return Beans.toString(this);
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * These suppliers are assigned in the constructor and read in doCreate each time an instance is
    * built.
    */
   private final Supplier configUtilsProvider;
   private final Supplier processExecutorProvider;
}
