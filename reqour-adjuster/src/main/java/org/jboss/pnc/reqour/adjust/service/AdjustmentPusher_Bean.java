/*
 * Registers AdjustmentPusher with the ArC container as an application-scoped bean and builds its
 * instances. The container calls create when the shared instance is first needed. doCreate calls
 * the no-argument constructor and then fills the gitCommands and processExecutor fields from the
 * suppliers passed to the constructor. Injection points get the result of get(CreationalContext),
 * which is a lazily built client proxy rather than the instance, and the proxy asks the container
 * for the real instance on each call. Equality and the hash rely only on the fixed identifier
 * string.
 */
package org.jboss.pnc.reqour.adjust.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import org.jboss.pnc.reqour.common.GitCommands;
import org.jboss.pnc.reqour.common.executor.process.ProcessExecutor;

/**
 * Produces bean for class {@link AdjustmentPusher}. Its identifier is `5h3l7278NtDu2teJoypaQkzQHk8`.
 * Scope: @ApplicationScoped
 *
 */
public class AdjustmentPusher_Bean implements InjectableBean<AdjustmentPusher>, Supplier<Object> {

    /**
     * Cached client proxy, built on first request. It is volatile so a proxy stored by one thread
     * is seen fully built by others.
     */
    private volatile AdjustmentPusher_ClientProxy proxy;

    /**
     * Resolved through get() inside doCreate each time an instance is built, not in the
     * constructor.
     */
    private final Supplier<InjectableReferenceProvider<GitCommands>> gitCommandsSupplier;

    private final Supplier<InjectableReferenceProvider<ProcessExecutor>> processExecutorSupplier;

    /**
     * Bean types used for type-safe resolution: the bean class and Object.
     */
    private final Set<Type> types;

    /**
     * If two threads find the field null at once, each may build and store its own proxy. Both
     * look up the same bean identifier, so they reach the same contextual instance.
     */
    private AdjustmentPusher_ClientProxy proxy() {
        AdjustmentPusher_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new AdjustmentPusher_ClientProxy("5h3l7278NtDu2teJoypaQkzQHk8");
            this.proxy = proxy;
        }

        return proxy;
    }

    public AdjustmentPusher_Bean(Supplier<InjectableReferenceProvider<GitCommands>> gitCommandsSupplier, Supplier<InjectableReferenceProvider<ProcessExecutor>> processExecutorSupplier) {
        // The class is loaded through the thread context class loader, and the false argument
        // below skips its static initialisers.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.gitCommandsSupplier = gitCommandsSupplier;
        this.processExecutorSupplier = processExecutorSupplier;
        try {
            this.types = Sets.<Type> of(Class.forName("org.jboss.pnc.reqour.adjust.service.AdjustmentPusher", false, classLoader), Object.class);
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked, and sneakyThrow rethrows it unchanged. The throw
            // statement lets the final field count as assigned on every path that completes.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "5h3l7278NtDu2teJoypaQkzQHk8";
    }

    /**
     * Lets the bean serve as a Supplier of itself.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * Runtime exceptions pass through as they are, and any checked exception is wrapped in
     * CreationException.
     */
    public AdjustmentPusher create(CreationalContext<AdjustmentPusher> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    /**
     * Fields are injected in a fixed order, gitCommands before processExecutor. If the first
     * fails, the second is never tried and no instance is returned.
     */
    private AdjustmentPusher doCreate(CreationalContext<AdjustmentPusher> creationalContext) {
        AdjustmentPusher instance = new AdjustmentPusher();
        try {
            InjectableReferenceProvider<org.jboss.pnc.reqour.common.GitCommands> provider = gitCommandsSupplier.get();
            // The child context records dependent objects made for this injection under the parent
            // creational context, so they are destroyed together with the instance.
            CreationalContextImpl<org.jboss.pnc.reqour.common.GitCommands> childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
            instance.gitCommands = provider.get(childCreationalContext);
        } catch (RuntimeException e) {
            // Wraps the failure with the field's type and name so the failing injection point can
            // be identified.
            throw new RuntimeException("Error injecting org.jboss.pnc.reqour.common.GitCommands org.jboss.pnc.reqour.adjust.service.AdjustmentPusher.gitCommands", e);
        }
        try {
            InjectableReferenceProvider<org.jboss.pnc.reqour.common.executor.process.ProcessExecutor> provider = processExecutorSupplier.get();
            CreationalContextImpl<org.jboss.pnc.reqour.common.executor.process.ProcessExecutor> childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
            instance.processExecutor = provider.get(childCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.jboss.pnc.reqour.common.executor.process.ProcessExecutor org.jboss.pnc.reqour.adjust.service.AdjustmentPusher.processExecutor", e);
        }
        return instance;
    }

    /**
     * Returns the proxy, not a new instance, and ignores the creational context. The instance is
     * made by create only when the application context first needs it.
     */
    public AdjustmentPusher get(CreationalContext<AdjustmentPusher> creationalContext) {
        return (AdjustmentPusher) proxy();
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class<?> getBeanClass() {
        return AdjustmentPusher.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Two beans are equal when the other object is any InjectableBean with the same identifier.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            return "5h3l7278NtDu2teJoypaQkzQHk8".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed value, so the hash agrees with identifier-based equality without depending on
        // object identity.
        return 252046275;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows the given exception unchanged, even if it is checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
