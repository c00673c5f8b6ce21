/*
 * Registers CommonManipulatorResultExtractor with the ArC container as an application-scoped bean
 * with one injected field, objectMapper. create builds the instance with the no-argument
 * constructor and sets objectMapper from the supplier given to the constructor.
 * get(CreationalContext) hands out a lazily built client proxy that asks the container for that
 * instance on each call. equals and hashCode are based on the fixed identifier string.
 */
package org.jboss.pnc.reqour.adjust.service;

import com.fasterxml.jackson.databind.ObjectMapper;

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

/**
 * Produces bean for class {@link CommonManipulatorResultExtractor}. Its identifier is `rHoZdmBb1CcBsfR7RhTw1RiZm0g`.
 * Scope: @ApplicationScoped
 *
 */
public class CommonManipulatorResultExtractor_Bean implements InjectableBean<CommonManipulatorResultExtractor>, Supplier<Object> {

    /**
     * Built only on first request. It is volatile so a proxy stored by one thread is visible fully
     * built to others.
     */
    private volatile CommonManipulatorResultExtractor_ClientProxy proxy;

    /**
     * Queried once per created instance inside doCreate.
     */
    private final Supplier<InjectableReferenceProvider<ObjectMapper>> objectMapperSupplier;

    private final Set<Type> types;

    private CommonManipulatorResultExtractor_ClientProxy proxy() {
        CommonManipulatorResultExtractor_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new CommonManipulatorResultExtractor_ClientProxy("rHoZdmBb1CcBsfR7RhTw1RiZm0g");
            this.proxy = proxy;
        }

        return proxy;
    }

    public CommonManipulatorResultExtractor_Bean(Supplier<InjectableReferenceProvider<ObjectMapper>> objectMapperSupplier) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.objectMapperSupplier = objectMapperSupplier;
        try {
            // Bean types are Object and the bean class. The class is loaded through the context
            // class loader without running its static initialisers.
            this.types = Sets.<Type> of(Object.class, Class.forName("org.jboss.pnc.reqour.adjust.service.CommonManipulatorResultExtractor", false, classLoader));
        } catch (ClassNotFoundException e) {
            // Rethrows the checked ClassNotFoundException unchanged, so construction fails with
            // the original exception.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "rHoZdmBb1CcBsfR7RhTw1RiZm0g";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Checked exceptions from doCreate become CreationException, and unchecked ones are rethrown
     * as they are.
     */
    public CommonManipulatorResultExtractor create(CreationalContext<CommonManipulatorResultExtractor> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private CommonManipulatorResultExtractor doCreate(CreationalContext<CommonManipulatorResultExtractor> creationalContext) {
        CommonManipulatorResultExtractor instance = new CommonManipulatorResultExtractor();
        try {
            InjectableReferenceProvider<com.fasterxml.jackson.databind.ObjectMapper> provider = objectMapperSupplier.get();
            // Binds dependent objects created for the ObjectMapper to this creational context so
            // their lifecycle ends with the instance.
            CreationalContextImpl<com.fasterxml.jackson.databind.ObjectMapper> childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
            instance.objectMapper = provider.get(childCreationalContext);
        } catch (RuntimeException e) {
            // Names the field and its type in the message when the mapper cannot be supplied.
            throw new RuntimeException("Error injecting com.fasterxml.jackson.databind.ObjectMapper org.jboss.pnc.reqour.adjust.service.CommonManipulatorResultExtractor.objectMapper", e);
        }
        return instance;
    }

    /**
     * Ignores the creational context and returns the shared proxy. The real instance is built by
     * create only when the context first needs it.
     */
    public CommonManipulatorResultExtractor get(CreationalContext<CommonManipulatorResultExtractor> creationalContext) {
        return (CommonManipulatorResultExtractor) proxy();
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
        return CommonManipulatorResultExtractor.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Any InjectableBean with the same identifier counts as equal, not just an instance of
        // this class.
        if (obj instanceof InjectableBean) {
            return "rHoZdmBb1CcBsfR7RhTw1RiZm0g".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash, consistent with equality based on the identifier.
        return 1169893350;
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
