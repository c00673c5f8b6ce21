/*
 * Describes a producer-method bean: a singleton HibernateValidatorFactory named
 * "quarkus-hibernate-validator-factory", made by calling factory() on the declaring
 * ValidatorProvider bean. The constructor receives a Supplier of that declaring bean. doCreate
 * gets the declaring bean, asks it for its ValidatorProvider instance and returns the factory that
 * instance builds. Lookups go through the active Singleton context, so the factory is shared
 * within that context. Equality follows the identifier string, as in the declaring bean's class.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named_ArcAnnotationLiteral;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

import org.hibernate.validator.HibernateValidatorFactory;

public class ValidatorProvider_ProducerMethod_factory_75VysGS3G1i1C8geaTqAHHwgtVE_Bean
        implements InjectableBean, Supplier {
    private final Set types;
    private final Set qualifiers;
    /**
     * Yields the declaring bean definition, not a ValidatorProvider instance; doCreate and
     * getDeclaringBean both cast its result.
     */
    private final Supplier declaringProviderSupplier;

    public ValidatorProvider_ProducerMethod_factory_75VysGS3G1i1C8geaTqAHHwgtVE_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Registers the factory under AutoCloseable, both factory interfaces and Object; the
            // named classes are loaded without initialization, and a failure is rethrown
            // unchecked.
            this.types = Sets.of(AutoCloseable.class,
                    Class.forName("org.hibernate.validator.HibernateValidatorFactory", false, loader),
                    Class.forName("jakarta.validation.ValidatorFactory", false, loader), Object.class);
            // The Named qualifier carries the same value that getName returns.
            this.qualifiers = Sets.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE,
                    new Named_ArcAnnotationLiteral("quarkus-hibernate-validator-factory"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getIdentifier() {
        return "LHuiTcpMPDTHgfuwgQLr0uilkF8";
    }

    public Object get() {
        return this;
    }

    // Produces the factory from the declaring ValidatorProvider bean
    private HibernateValidatorFactory doCreate(CreationalContext creationalContext) {
        // The passed context is not read; the declaring provider is resolved with a new context
        // tied to this bean.
        CreationalContextImpl contextImpl = new CreationalContextImpl(this);
        // The supplier gives the declaring bean, whose get resolves the singleton
        // ValidatorProvider through its context; that provider's factory() result becomes this
        // bean's instance.
        return ((ValidatorProvider) ((InjectableReferenceProvider) this.declaringProviderSupplier.get())
                .get(contextImpl)).factory();
    }

    /**
     * Runtime exceptions pass through, checked ones become CreationException, and any other
     * throwable is rethrown unchanged.
     */
    public HibernateValidatorFactory create(CreationalContext creationalContext) {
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

    public HibernateValidatorFactory get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl contextImpl = new CreationalContextImpl(this);
        // The singleton context decides whether to reuse an existing factory or call create.
        return (HibernateValidatorFactory) container.getActiveContext(Singleton.class).get(this, contextImpl);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    /**
     * Each call goes back to the supplier rather than a stored bean reference.
     */
    public InjectableBean getDeclaringBean() {
        return (InjectableBean) this.declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return ValidatorProvider.class;
    }

    /**
     * The bean class is the declaring ValidatorProvider, while the produced instance's class is
     * reported as the factory interface.
     */
    public Class getImplementationClass() {
        return HibernateValidatorFactory.class;
    }

    public String getName() {
        return "quarkus-hibernate-validator-factory";
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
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
            return other instanceof InjectableBean
                    ? "LHuiTcpMPDTHgfuwgQLr0uilkF8".equals(((InjectableBean) other).getIdentifier())
                    : false;
        }
    }

    public int hashCode() {
        return 788488000;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without requiring a throws declaration
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged, including checked ones, so
        // callers can write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
