/*
 * Stands in for AdjustmentPusher at injection points and forwards each business call to the single
 * application-scoped instance held by the container, which the context creates on first use.
 * Because the proxy subclasses AdjustmentPusher, each forwarding method checks bean before
 * delegating.
 */
package org.jboss.pnc.reqour.adjust.service;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.nio.file.Path;

import org.jboss.pnc.reqour.adjust.model.AdjustmentPushResult;

/**
 * Client proxy for {@link AdjustmentPusher}.
 * Client proxy delegates all method invocations to the contextual instance.
 */
public class AdjustmentPusher_ClientProxy extends AdjustmentPusher implements ClientProxy {
    private final InjectableBean<AdjustmentPusher> bean;
    private final InjectableContext context;

    public AdjustmentPusher_ClientProxy(String injectableBeanId) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(injectableBeanId);
        this.bean = bean;
        // Takes the first context registered for the bean's scope.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    private AdjustmentPusher arc$delegate() {
        // Fetches the instance from the application context on every call, so the proxy keeps no
        // instance of its own.
        return ClientProxies.getApplicationScopedDelegate(context,
                bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String findTagByTreeSha(Path workdir, String treeSha) {
        // bean is null only while the superclass constructor runs, before this constructor assigns
        // it. Calls made during that time go to the superclass code on the proxy itself.
        if (bean != null) {
            return arc$delegate().findTagByTreeSha(workdir, treeSha);
        }
        return super.findTagByTreeSha(workdir, treeSha);
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    public AdjustmentPushResult pushAdjustmentChanges(Path workdir, String version, String commitMessage) {
        if (bean != null) {
            return arc$delegate().pushAdjustmentChanges(workdir, version, commitMessage);
        }
        return super.pushAdjustmentChanges(workdir, version, commitMessage);
    }
}
