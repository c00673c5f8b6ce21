/*
 * Describes a singleton bean of type ValidatorProvider to the Arc container. create builds a new
 * ValidatorProvider. get(CreationalContext) goes through the active Singleton context, which
 * decides whether to reuse an instance or create one. Bean identity rests on a fixed identifier
 * string. The no-argument get returns this bean definition, so it can serve as the Supplier that
 * other beans receive.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ValidatorProvider_Bean
        implements InjectableBean, Supplier {
    private final Set types;

    public ValidatorProvider_Bean() {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // The class is loaded through the context class loader without initializing it; any
            // failure is rethrown unchecked from the constructor.
            this.types = Sets.of(Class.forName("io.quarkus.hibernate.validator.runtime.ValidatorProvider", false, loader),
                    Object.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getIdentifier() {
        return "39W1HwZynQWgeBuXuttlJ8ZFulM";
    }

    public Object get() {
        return this;
    }

    private ValidatorProvider doCreate(CreationalContext creationalContext) {
        return new ValidatorProvider();
    }

    /**
     * Runtime exceptions pass through as they are, checked exceptions are wrapped in
     * CreationException, and any other throwable is rethrown unchanged.
     */
    public ValidatorProvider create(CreationalContext creationalContext) {
        try {
            return this.doCreate(creationalContext);
        } catch (Exception exception) {
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            } else {
                throw new CreationException(exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ValidatorProvider get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl contextImpl = new CreationalContextImpl(this);
        // The passed context is not used; a fresh one tied to this bean is handed to the singleton
        // context instead.
        return (ValidatorProvider) container.getActiveContext(Singleton.class).get(this, contextImpl);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ValidatorProvider.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else {
            // Equal to any InjectableBean that reports the same identifier, whatever its class.
            return other instanceof InjectableBean ? "39W1HwZynQWgeBuXuttlJ8ZFulM".equals(((InjectableBean) other).getIdentifier()) : false;
        }
    }

    public int hashCode() {
        // A constant, so every instance of this class gives the same hash.
        return -836935388;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without requiring a throws declaration
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
