/*
 * Stands in for GitCloneService wherever it is injected. Each business call looks up the current
 * application-scoped instance and forwards to it. The constructor finds the bean by identifier and
 * takes a context registered for that bean's scope. Because the proxy extends GitCloneService, it
 * also satisfies CloneService.
 */
package org.jboss.pnc.reqour.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest;
import org.jboss.pnc.api.reqour.dto.RepositoryCloneResponse;
import org.jboss.pnc.reqour.model.ProcessContext;

public class GitCloneService_ClientProxy extends GitCloneService implements ClientProxy {
  private final InjectableBean bean;
  private final InjectableContext context;

  public GitCloneService_ClientProxy(String beanIdentifier) {
    ArcContainer container = Arc.container();
    InjectableBean bean = container.bean(beanIdentifier);
    this.bean = bean;
    // Takes the first context registered for the scope, so at least one must exist.
    this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
  }

  private GitCloneService arc$delegate() {
    try {
      InjectableBean bean = this.bean;
      // Returns the instance already held by the application context, or has the context create it
      // on first use.
      return (GitCloneService)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  /**
   * Exposes the real instance behind the proxy.
   */
  public Object arc_contextualInstance() {
    try {
      return this.arc$delegate();
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public InjectableBean arc_bean() {
    try {
      return this.bean;
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public void pushClonedChanges(String targetRepoUrl, String ref, ProcessContext.Builder processContextBuilder) {
    try {
      // bean is still null while the GitCloneService constructor runs. Any call made during that
      // time goes straight to the superclass method.
      if (this.bean != null) {
        this.arc$delegate().pushClonedChanges(targetRepoUrl, ref, processContextBuilder);
      } else {
        super.pushClonedChanges(targetRepoUrl, ref, processContextBuilder);
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public String toString() {
    try {
      if (this.bean != null) {
        return this.arc$delegate().toString();
      } else {
        return super.toString();
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public RepositoryCloneResponse clone(RepositoryCloneRequest request) {
    try {
      if (this.bean != null) {
        return this.arc$delegate().clone(request);
      } else {
        return super.clone(request);
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }
}
