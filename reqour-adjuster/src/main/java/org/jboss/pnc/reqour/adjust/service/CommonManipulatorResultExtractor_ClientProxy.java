/*
 * Stands in for the application-scoped CommonManipulatorResultExtractor, so injection points hold
 * this proxy instead of the bean itself. Each call looks up the contextual instance in its scope's
 * context and forwards to it. The constructor resolves the bean by id and keeps the first context
 * registered for the bean's scope. When bean is null, calls run the inherited methods on this
 * object instead.
 */
package org.jboss.pnc.reqour.adjust.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.nio.file.Path;

import org.jboss.pnc.api.reqour.dto.ManipulatorResult;

/**
 * Client proxy for {@link CommonManipulatorResultExtractor}.
 * Client proxy delegates all method invocations to the contextual instance.
 */
public class CommonManipulatorResultExtractor_ClientProxy extends CommonManipulatorResultExtractor implements ClientProxy {
    private final InjectableBean<CommonManipulatorResultExtractor> bean;
    private final InjectableContext context;

    public CommonManipulatorResultExtractor_ClientProxy(String injectableBeanId) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(injectableBeanId);
        this.bean = bean;
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Looks the instance up on every call, so the context can create it on first use rather than
     * when the proxy is built.
     */
    private CommonManipulatorResultExtractor arc$delegate() {
        return ClientProxies.getApplicationScopedDelegate(context,
                bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public ManipulatorResult obtainManipulatorResult(Path resultFile) {
        if (bean != null) {
            return arc$delegate().obtainManipulatorResult(resultFile);
        }
        return super.obtainManipulatorResult(resultFile);
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
