/*
 * Forwards each ConfigUtils getter, and toString, to the application-scoped ConfigUtils instance
 * held by ArC. The lookup goes through the bean found once by id in the constructor, and results
 * pass back unchanged.
 */
package org.jboss.pnc.reqour.config;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Set;

import org.jboss.pnc.common.http.PNCHttpClientConfig;

/**
 * Client proxy for {@link ConfigUtils}.
 * Client proxy delegates all method invocations to the contextual instance.
 */
public class ConfigUtils_ClientProxy extends ConfigUtils implements ClientProxy {
    private final InjectableBean<ConfigUtils> bean;
    private final InjectableContext context;

    /**
     * get(0) takes the first context registered for the bean's scope and fails when there is none.
     */
    public ConfigUtils_ClientProxy(String injectableBeanId) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(injectableBeanId);
        this.bean = bean;
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Fetches the instance from the application context on each call instead of holding it.
     */
    private ConfigUtils arc$delegate() {
        return ClientProxies.getApplicationScopedDelegate(context,
                bean);
    }

    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Set<String> getAcceptableSchemes() {
        // bean is null only before the constructor has assigned it, and only then does a getter
        // run this object's inherited code. The other getters follow the same pattern.
        if (bean != null) {
            return arc$delegate().getAcceptableSchemes();
        }
        return super.getAcceptableSchemes();
    }

    public String getPrivateGithubUser() {
        if (bean != null) {
            return arc$delegate().getPrivateGithubUser();
        }
        return super.getPrivateGithubUser();
    }

    public PNCHttpClientConfig getPncHttpClientConfig() {
        if (bean != null) {
            return arc$delegate().getPncHttpClientConfig();
        }
        return super.getPncHttpClientConfig();
    }

    public Committer getCommitter() {
        if (bean != null) {
            return arc$delegate().getCommitter();
        }
        return super.getCommitter();
    }

    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
