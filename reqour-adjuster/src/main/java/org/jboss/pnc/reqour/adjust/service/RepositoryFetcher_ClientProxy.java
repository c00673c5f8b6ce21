/*
 * Stands in for RepositoryFetcher at injection points, forwarding cloneRepository and toString to
 * the single application-scoped instance that the container supplies through the bean's context.
 */
package org.jboss.pnc.reqour.adjust.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.nio.file.Path;

import org.jboss.pnc.api.reqour.dto.AdjustRequest;
import org.jboss.pnc.reqour.adjust.model.CloningResult;

/**
 * Client proxy for {@link RepositoryFetcher}.
 * Client proxy delegates all method invocations to the contextual instance.
 */
public class RepositoryFetcher_ClientProxy extends RepositoryFetcher implements ClientProxy {
    private final InjectableBean<RepositoryFetcher> bean;
    private final InjectableContext context;

    public RepositoryFetcher_ClientProxy(String injectableBeanId) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(injectableBeanId);
        this.bean = bean;
        // Uses the first context registered for the application scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private RepositoryFetcher arc$delegate() {
        // Looks the instance up on every call, and the context creates it on first use.
        return ClientProxies.getApplicationScopedDelegate(context,
                bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public CloningResult cloneRepository(AdjustRequest adjustRequest, Path workdir) {
        // bean is still null while the RepositoryFetcher constructor runs inside this constructor,
        // so such early calls run the superclass code on the proxy itself.
        if (bean != null) {
            return arc$delegate().cloneRepository(adjustRequest, workdir);
        }
        return super.cloneRepository(adjustRequest, workdir);
    }
}
