/*
 * Registers GitCloneService with the Quarkus ArC container as an application-scoped bean that can
 * be injected as GitCloneService, CloneService or Object. create builds the real instance by
 * pulling a ConfigUtils and a GitCommands reference from the two supplied providers, in that
 * order. get hands callers a shared client proxy instead, and the proxy reaches the real instance
 * through the application context. The fixed identifier string links this bean, its proxy and its
 * equality checks.
 */
package org.jboss.pnc.reqour.service;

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

import org.jboss.pnc.reqour.common.GitCommands;
import org.jboss.pnc.reqour.config.ConfigUtils;

public class GitCloneService_Bean implements InjectableBean, Supplier {
  /**
   * Volatile, so a proxy stored by one thread is fully visible to other threads. Once set, every
   * later get call reuses it.
   */
  private volatile GitCloneService_ClientProxy proxy;

  /**
   * No lock is taken, so two threads may each build a proxy and the last write wins. Both proxies
   * look up the same bean by identifier, so either one works.
   */
  private GitCloneService_ClientProxy proxy() {
    GitCloneService_ClientProxy proxy = this.proxy;
    if (proxy == null) {
      proxy = new GitCloneService_ClientProxy("7fVMS7TaEcJHVmcdwwJP72SXL1k");
      this.proxy = proxy;
    }
    return proxy;
  }

  /**
   * Bean types used for injection matching, which lets a CloneService injection point resolve to
   * this bean.
   */
  private final Set types;
  /**
   * Supplies the ConfigUtils provider. The second supplier supplies the GitCommands provider, as
   * doCreate shows.
   */
  private final Supplier injectProviderSupplier1;

  private final Supplier injectProviderSupplier2;

  public GitCloneService_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
      this.injectProviderSupplier1 = injectProviderSupplier1;
      this.injectProviderSupplier2 = injectProviderSupplier2;
      // Passing false to Class.forName loads each type without running its static initializers.
      // The lookup uses the thread's context class loader.
      Object[] typeArray = new Object[]{Class.forName("org.jboss.pnc.reqour.service.GitCloneService", false, classLoader), Class.forName("org.jboss.pnc.reqour.service.api.CloneService", false, classLoader), Object.class};
      this.types = Sets.of(typeArray);
    } catch (Throwable thrown) {
      // Lets a checked ClassNotFoundException leave the constructor without a throws clause.
      throw rethrow$(thrown);
    }
  }

  public String getIdentifier() {
    return "7fVMS7TaEcJHVmcdwwJP72SXL1k";
  }

  /**
   * As a Supplier, the bean hands out itself.
   */
  public Object get() {
    return this;
  }

  private GitCloneService doCreate(CreationalContext context) {
    Object configUtilsProvider = this.injectProviderSupplier1.get();
    // Each dependency is resolved under a child of the caller's creational context, so anything
    // created for it is tracked with that parent.
    CreationalContextImpl configUtilsContext = CreationalContextImpl.child((InjectableReferenceProvider)configUtilsProvider, (CreationalContext)context);
    Object configUtils = ((InjectableReferenceProvider)configUtilsProvider).get(configUtilsContext);
    Object gitCommandsProvider = this.injectProviderSupplier2.get();
    CreationalContextImpl gitCommandsContext = CreationalContextImpl.child((InjectableReferenceProvider)gitCommandsProvider, (CreationalContext)context);
    Object gitCommands = ((InjectableReferenceProvider)gitCommandsProvider).get(gitCommandsContext);
    // Dependencies are fetched in constructor-argument order: ConfigUtils first, then GitCommands.
    return new GitCloneService((ConfigUtils)configUtils, (GitCommands)gitCommands);
  }

  public GitCloneService create(CreationalContext context) {
    try {
      try {
        return this.doCreate(context);
      } catch (Exception e) {
        // Runtime exceptions pass through unchanged. Checked ones are wrapped in CDI's
        // CreationException.
        if (e instanceof RuntimeException) {
          throw (RuntimeException)e;
        } else {
          throw new CreationException(e);
        }
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  /**
   * Ignores the context and returns the cached proxy, never a new GitCloneService.
   */
  public GitCloneService get(CreationalContext context) {
    try {
      return this.proxy();
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public Set getTypes() {
    try {
      return this.types;
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public Class getScope() {
    try {
      return ApplicationScoped.class;
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public Class getBeanClass() {
    try {
      return GitCloneService.class;
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public boolean isSuppressed() {
    try {
      return false;
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public boolean equals(Object other) {
    try {
      if (this == other) {
        return true;
      } else if (other == null) {
        return false;
      } else if (other instanceof InjectableBean) {
        // Equality depends only on the identifier, so a different InjectableBean object reporting
        // the same identifier counts as equal.
        return "7fVMS7TaEcJHVmcdwwJP72SXL1k".equals(((InjectableBean)other).getIdentifier());
      } else {
        return false;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public int hashCode() {
    try {
      // A constant hash stays consistent with equals because the identifier is fixed.
      return -1177633899;
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public String toString() {
    try {
      return Beans.toString(this);
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
