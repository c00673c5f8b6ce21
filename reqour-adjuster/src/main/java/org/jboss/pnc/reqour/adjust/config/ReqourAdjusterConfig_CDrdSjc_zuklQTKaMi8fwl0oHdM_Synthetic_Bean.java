/*
 * Registers ReqourAdjusterConfig as a synthetic injectable bean and builds each instance through
 * ConfigMappingCreator. The constructor fixes the bean types and the parameters prefix
 * reqour-adjuster and type ReqourAdjusterConfig. get(CreationalContext) calls create, which calls
 * doCreate; doCreate supplies an InjectionPoint and those parameters in a
 * SyntheticCreationalContextImpl before delegating to createSynthetic. Equality rests only on the
 * identifier string.
 */
package org.jboss.pnc.reqour.adjust.config;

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

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Synthetic bean that creates {@link ReqourAdjusterConfig} through the config mapping.
 */
public class ReqourAdjusterConfig_CDrdSjc_zuklQTKaMi8fwl0oHdM_Synthetic_Bean
        implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Map params;

    /**
     * Resolves the interface through the thread's context class loader with initialization off;
     * any failure is rethrown unchecked from the constructor.
     */
    public ReqourAdjusterConfig_CDrdSjc_zuklQTKaMi8fwl0oHdM_Synthetic_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = (Supplier) new FixedValueSupplier(new InjectionPointProvider());
            // The bean is offered as ReqourAdjusterConfig and as Object.
            this.types = Sets.of(new Object[]{Class.forName("org.jboss.pnc.reqour.adjust.config.ReqourAdjusterConfig", false, contextClassLoader), Object.class});
            HashMap paramsMap = new HashMap();
            paramsMap.put("prefix", "reqour-adjuster");
            paramsMap.put("type", Class.forName("org.jboss.pnc.reqour.adjust.config.ReqourAdjusterConfig", false, Thread.currentThread().getContextClassLoader()));
            this.params = paramsMap;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public String getIdentifier() {
        return "CDrdSjc-zuklQTKaMi8fwl0oHdM";
    }

    public Object get() {
        return this;
    }

    /**
     * The InjectionPoint is obtained in a child creational context and stored under its type with
     * null qualifiers, then passed to the creator together with params.
     */
    private ReqourAdjusterConfig doCreate(CreationalContext context) {
        try {
            HashMap injectedReferences = new HashMap();
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

            try {
                Class injectionPointClass = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, contextClassLoader);
                SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(injectionPointClass, null);
                Object provider = this.injectProviderSupplier1.get();
                CreationalContextImpl childContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, context);
                Object injectionPoint = ((InjectableReferenceProvider) provider).get(childContext);
                injectedReferences.put(typeAndQualifiers, injectionPoint);
            } catch (RuntimeException e) {
                // Only a RuntimeException while obtaining the injection point is wrapped with this
                // message; the outer catch rethrows the result unchanged.
                throw sneakyThrow(new RuntimeException("Error injecting synthetic injection point of bean: " + "CDrdSjc-zuklQTKaMi8fwl0oHdM", e));
            }

            SyntheticCreationalContextImpl syntheticContext = new SyntheticCreationalContextImpl(context, this.params, injectedReferences);

            try {
                return this.createSynthetic(syntheticContext);
            } catch (Exception e) {
                // A failure in the creator becomes a CreationException whose message names the
                // bean identifier and the original exception.
                StringBuilder builder = new StringBuilder();
                builder.append("Error creating synthetic bean [");
                builder.append("CDrdSjc-zuklQTKaMi8fwl0oHdM");
                builder.append("]: ");
                builder.append(e.toString());
                String message = builder.toString();
                throw sneakyThrow(new CreationException(message, e));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private ReqourAdjusterConfig createSynthetic(SyntheticCreationalContext context) {
        return (ReqourAdjusterConfig) ((BeanCreator) new ConfigMappingCreator()).create(context);
    }

    /**
     * A RuntimeException passes through unchanged, while a checked exception is wrapped in
     * CreationException.
     */
    public ReqourAdjusterConfig create(CreationalContext context) {
        try {
            try {
                return this.doCreate(context);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw sneakyThrow(e);
                } else {
                    throw sneakyThrow(new CreationException(e));
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public ReqourAdjusterConfig get(CreationalContext context) {
        ReqourAdjusterConfig config = this.create(context);
        // The cast requires the context to be a CreationalContextImpl. Config is registered with
        // the parent only when dependent instances were created; otherwise it is returned as is.
        if (!((CreationalContextImpl) context).hasDependentInstances()) {
            return config;
        } else {
            CreationalContextImpl.addDependencyToParent(this, config, context);
            return config;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return ReqourAdjusterConfig.class;
    }

    public Class getImplementationClass() {
        return ReqourAdjusterConfig.class;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null) {
                return false;
            } else if (obj instanceof InjectableBean) {
                InjectableBean other = (InjectableBean) obj;
                return "CDrdSjc-zuklQTKaMi8fwl0oHdM".equals(other.getIdentifier());
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * A constant hash agrees with equals, because beans that are equal share one identifier.
     */
    public int hashCode() {
        return 1412237610;
    }

    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without requiring it to be declared.
    private static RuntimeException sneakyThrow(Throwable thrown) {
        return ReqourAdjusterConfig_CDrdSjc_zuklQTKaMi8fwl0oHdM_Synthetic_Bean.sneakyThrow0(thrown);
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged and the
     * method never returns; callers write throw sneakyThrow(e) only to satisfy the compiler.
     */
    private static <T extends Throwable> T sneakyThrow0(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
