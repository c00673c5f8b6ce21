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
    InjectableBean bean = (InjectableBean)container.bean(beanIdentifier);
    this.bean = bean;
    this.context = (InjectableContext)container.getContexts(bean.getScope()).get(0);
  }

  private GitCloneService delegate() {
    try {
      InjectableBean bean = this.bean;
      return (GitCloneService)ClientProxies.getApplicationScopedDelegate(this.context, bean);
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public Object arc_contextualInstance() {
    try {
      GitCloneService instance = this.delegate();
      return instance;
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public InjectableBean arc_bean() {
    try {
      InjectableBean result = this.bean;
      return result;
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public void pushClonedChanges(String first, String second, ProcessContext.Builder builder) {
    try {
      if (this.bean != null) {
        this.delegate().pushClonedChanges(first, second, builder);
      } else {
        super.pushClonedChanges(first, second, builder);
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public String toString() {
    try {
      if (this.bean != null) {
        String result = this.delegate().toString();
        return result;
      } else {
        String result = super.toString();
        return result;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }

  public RepositoryCloneResponse clone(RepositoryCloneRequest request) {
    try {
      if (this.bean != null) {
        RepositoryCloneResponse response = this.delegate().clone(request);
        return response;
      } else {
        RepositoryCloneResponse response = super.clone(request);
        return response;
      }
    } catch (Throwable thrown) {
      throw thrown;
    }
  }
}
