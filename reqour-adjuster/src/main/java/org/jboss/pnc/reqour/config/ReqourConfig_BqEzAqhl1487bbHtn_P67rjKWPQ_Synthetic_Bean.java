/*
 * Exposes ReqourConfig as a synthetic ArC bean whose instance is built by ConfigMappingCreator.
 * The constructor resolves the bean types and creation params (prefix "reqour" and the mapped
 * interface) through the thread context class loader. create calls doCreate, which obtains an
 * InjectionPoint reference, wraps it with the params in a SyntheticCreationalContextImpl and hands
 * that to createSynthetic. Failures come out as CreationException or as the original
 * RuntimeException. Bean identity rests on the fixed identifier string, which equals compares.
 */
package org.jboss.pnc.reqour.config;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class ReqourConfig_BqEzAqhl1487bbHtn_P67rjKWPQ_Synthetic_Bean implements InjectableBean<ReqourConfig>, Supplier<InjectableBean<ReqourConfig>> {

    private final Supplier<InjectableReferenceProvider<Object>> injectProviderSupplier;

    private final Set<Type> types;

    private final Map<String, Object> params;

    @SuppressWarnings("unchecked")
    public ReqourConfig_BqEzAqhl1487bbHtn_P67rjKWPQ_Synthetic_Bean() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        try {
            // Raw cast so one InjectionPointProvider can be handed out as a provider of Object.
            this.injectProviderSupplier = (Supplier) new FixedValueSupplier<>(new InjectionPointProvider());
            // Passing false to Class.forName loads the interface without running its static
            // initializers.
            this.types = Sets.of(Class.forName("org.jboss.pnc.reqour.config.ReqourConfig", false, cl), Object.class);
            Map<String, Object> params = new HashMap<>();
            // The params map is what ConfigMappingCreator receives through the synthetic context.
            params.put("prefix", "reqour");
            Class<?> type = Class.forName("org.jboss.pnc.reqour.config.ReqourConfig", false, Thread.currentThread().getContextClassLoader());
            params.put("type", type);
            this.params = params;
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException is checked, so it leaves the constructor unwrapped through
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "BqEzAqhl1487bbHtn_P67rjKWPQ";
    }

    @Override
    public InjectableBean<ReqourConfig> get() {
        // Returns itself, so the bean object is also the supplier that registers it.
        return this;
    }

    @SuppressWarnings("unchecked")
    private ReqourConfig doCreate(CreationalContext<ReqourConfig> creationalContext) {
        Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injectedReferences = new HashMap<>();
        ClassLoader cl = Thread.currentThread()
            .getContextClassLoader();{try {
                Class<?> injectedClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, cl);
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectedClass, null);
                InjectableReferenceProvider<Object> provider = injectProviderSupplier.get();
                // A child context ties any dependent instance made by the provider to this bean's
                // creational context.
                CreationalContext<?> ctx = CreationalContextImpl.child(provider, creationalContext);
                Object instance = provider.get((CreationalContext<Object>) ctx);
                injectedReferences.put(typeAndQualifiers, instance);
            } catch (RuntimeException e) {
                // Wraps runtime failures with the bean identifier so the failing synthetic bean
                // can be found in the stack trace.
                throw new RuntimeException("Error injecting synthetic injection point of bean: BqEzAqhl1487bbHtn_P67rjKWPQ", e);
            } catch (ClassNotFoundException e) {
                throw sneakyThrow(e);
            }

        }Map<String, Object> params = this.params;SyntheticCreationalContext<ReqourConfig> creationContext = new SyntheticCreationalContextImpl<>(creationalContext, params, injectedReferences);
        try {
            return createSynthetic(creationContext);
        } catch (Exception ex) {
            // Any failure of the creator, checked or not, becomes a CreationException naming this
            // bean.
            throw new CreationException("Error creating synthetic bean [" + "BqEzAqhl1487bbHtn_P67rjKWPQ" + "]: " + ex.toString(), ex);
        }
    }

    @SuppressWarnings("unchecked")
    private ReqourConfig createSynthetic(SyntheticCreationalContext<ReqourConfig> context) {
        // The bean's only creation logic; everything before it just prepares the context the
        // creator reads.
        return (ReqourConfig) ((BeanCreator) new ConfigMappingCreator()).create(context);
    }

    @Override
    public ReqourConfig create(CreationalContext<ReqourConfig> creationalContext) {
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            // RuntimeExceptions, CreationException included, pass through unchanged; only checked
            // exceptions get wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new CreationException(e);
            }
        }
    }

    public ReqourConfig get(CreationalContext<ReqourConfig> creationalContext){
        ReqourConfig instance = create(creationalContext);
        // Only registers the instance with the parent context when dependents were created, so
        // nothing needs tracking otherwise.
        if (((CreationalContextImpl<?>) creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        } 
        return instance;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        // Both bean class and implementation class report the interface, since no separate
        // implementing class is named here.
        return ReqourConfig.class;
    }

    @Override
    public Class<?> getImplementationClass() {
        return ReqourConfig.class;
    }

    @Override
    public Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof InjectableBean) {
            InjectableBean<?> other = (InjectableBean<?>) obj;
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return "BqEzAqhl1487bbHtn_P67rjKWPQ".equals(other.getIdentifier());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A constant hash fits equals, which depends only on the fixed identifier.
        return 989664511;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original checked
        // exception is thrown as is while callers see no throws clause.
        throw (T) thrown;
    }

}
