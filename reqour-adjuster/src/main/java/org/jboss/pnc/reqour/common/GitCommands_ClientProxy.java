/*
 * Puts itself in front of GitCommands. Each public method, and toString, fetches the
 * application-scoped GitCommands instance through ArC and forwards the call with unchanged
 * arguments, returning that instance's result. The bean and its context are found once, in the
 * constructor, from a bean id. The instance itself is fetched anew on every call. No forwarding
 * method adds behaviour of its own.
 */
package org.jboss.pnc.reqour.common;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.List;

import org.jboss.pnc.reqour.model.ProcessContext;

/**
 * Client proxy for {@link GitCommands}.
 * Client proxy delegates all method invocations to the contextual instance.
 */
public class GitCommands_ClientProxy extends GitCommands implements ClientProxy {
    /**
     * Bean metadata found by id; its scope selects the context below.
     */
    private final InjectableBean<GitCommands> bean;
    private final InjectableContext context;

    /**
     * The implicit super() is the no-argument GitCommands constructor, so this object's own
     * processExecutor is null and the real work happens in the delegate. get(0) takes the first
     * context registered for the bean's scope and fails if there is none.
     */
    public GitCommands_ClientProxy(String injectableBeanId) {
        ArcContainer container = Arc.container();
        InjectableBean bean = container.bean(injectableBeanId);
        this.bean = bean;
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Fetches the instance from the application context on every call rather than keeping it in a
     * field.
     */
    private GitCommands arc$delegate() {
        return ClientProxies.getApplicationScopedDelegate(context,
                bean);
    }

    /**
     * Exposes the real instance behind this object through the ClientProxy interface.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public void cloneMirror(String url, ProcessContext.Builder processContextBuilder) {
        // bean is null only while this object is still being constructed, before the constructor
        // assigns it. A call then runs the inherited GitCommands code on this object itself. Every
        // method below follows the same pattern.
        if (bean != null) {
            arc$delegate().cloneMirror(url, processContextBuilder);
            return;
        }
        super.cloneMirror(url, processContextBuilder);
    }

    public void clone(String url, ProcessContext.Builder processContextBuilder) {
        if (bean != null) {
            arc$delegate().clone(url, processContextBuilder);
            return;
        }
        super.clone(url, processContextBuilder);
    }

    public void setPushUrl(String remote, String url, ProcessContext.Builder processContextBuilder) {
        if (bean != null) {
            arc$delegate().setPushUrl(remote, url, processContextBuilder);
            return;
        }
        super.setPushUrl(remote, url, processContextBuilder);
    }

    public void fetch(String remote, ProcessContext.Builder processContextBuilder) {
        if (bean != null) {
            arc$delegate().fetch(remote, processContextBuilder);
            return;
        }
        super.fetch(remote, processContextBuilder);
    }

    public void checkout(String ref, ProcessContext.Builder processContextBuilder) {
        if (bean != null) {
            arc$delegate().checkout(ref, processContextBuilder);
            return;
        }
        super.checkout(ref, processContextBuilder);
    }

    public void commitAll(String message, ProcessContext.Builder processContextBuilder) {
        if (bean != null) {
            arc$delegate().commitAll(message, processContextBuilder);
            return;
        }
        super.commitAll(message, processContextBuilder);
    }

    public void tag(String name, String message, ProcessContext.Builder processContextBuilder) {
        if (bean != null) {
            arc$delegate().tag(name, message, processContextBuilder);
            return;
        }
        super.tag(name, message, processContextBuilder);
    }

    public boolean isReferenceBranch(String ref, ProcessContext.Builder processContextBuilder) {
        if (bean != null) {
            return arc$delegate().isReferenceBranch(ref, processContextBuilder);
        }
        return super.isReferenceBranch(ref, processContextBuilder);
    }

    public boolean isReferenceTag(String ref, ProcessContext.Builder processContextBuilder) {
        if (bean != null) {
            return arc$delegate().isReferenceTag(ref, processContextBuilder);
        }
        return super.isReferenceTag(ref, processContextBuilder);
    }

    /**
     * A null from the instance, meaning no such commit, is passed back as null.
     */
    public String resolveCommit(String ref, ProcessContext.Builder processContextBuilder) {
        if (bean != null) {
            return arc$delegate().resolveCommit(ref, processContextBuilder);
        }
        return super.resolveCommit(ref, processContextBuilder);
    }

    public void push(String remote, List<String> refspecs, ProcessContext.Builder processContextBuilder) {
        if (bean != null) {
            arc$delegate().push(remote, refspecs, processContextBuilder);
            return;
        }
        super.push(remote, refspecs, processContextBuilder);
    }

    public String toString() {
        // toString is forwarded too, so logging this object prints the real instance.
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }
}
