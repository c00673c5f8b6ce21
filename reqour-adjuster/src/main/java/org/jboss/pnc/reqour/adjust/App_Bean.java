/*
 * Builds App objects for the ArC container: it creates App with its no-argument constructor, then
 * fills nine fields from the reference providers passed to its constructor. The providers for
 * adjustRequest and config are wrapped so that they see the injection point, meaning the App
 * field, its type and its qualifiers. At each creation, doCreate reads each supplier, opens a
 * child creational context under the caller's context and casts the provider's result into the
 * matching field. The types and qualifiers sets tell the container how this bean can be matched.
 * get creates a new App on every call and does not reuse an earlier one.
 */
package org.jboss.pnc.reqour.adjust;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.picocli.runtime.annotations.TopCommand_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.jboss.pnc.api.reqour.dto.AdjustRequest;
import org.jboss.pnc.reqour.adjust.config.ReqourAdjusterConfig;
import org.jboss.pnc.reqour.adjust.service.AdjustmentPusher;
import org.jboss.pnc.reqour.adjust.service.CommonManipulatorResultExtractor;
import org.jboss.pnc.reqour.adjust.service.RepositoryFetcher;
import org.jboss.pnc.reqour.adjust.service.RootGavExtractor;
import org.jboss.pnc.reqour.common.executor.process.ProcessExecutor;
import org.jboss.pnc.reqour.config.ConfigUtils;

/**
 * Serves both as the bean definition and, through Supplier.get, as a supplier of itself.
 */
public class App_Bean
      implements
      InjectableBean,
      Supplier {

    /**
     * Suppliers of reference providers, in the order doCreate fills App's fields: adjustRequest,
     * adjustResultExtractor, adjustmentPusher, config, configUtils, objectMapper, processExecutor,
     * repositoryFetcher and rootGavExtractor. Each supplier is read again on every creation.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    private final Supplier injectProviderSupplier7;
    private final Supplier injectProviderSupplier8;
    private final Supplier injectProviderSupplier9;

    /**
     * Fixed once the constructor finishes; getTypes and getQualifiers return these same set
     * instances.
     */
    private final Set types;
    private final Set qualifiers;

    public App_Bean(
          Supplier injectProviderSupplier1,
          Supplier injectProviderSupplier2,
          Supplier injectProviderSupplier3,
          Supplier injectProviderSupplier4,
          Supplier injectProviderSupplier5,
          Supplier injectProviderSupplier6,
          Supplier injectProviderSupplier7,
          Supplier injectProviderSupplier8,
          Supplier injectProviderSupplier9) {

        // Any failure in this block, such as Class.forName not finding a class, is passed to
        // rethrow and leaves the constructor unchanged, including checked exceptions, without
        // being wrapped.
        try {
            // Types are resolved by name through the context class loader, and forName is passed
            // false, so the classes are loaded but not initialized here.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // The required set holds only the ConfigProperty literal for key
            // reqour-adjuster.adjust.request. The injection-point set below also adds
            // InjectLiteral, so it describes both annotations present on the field.
            Set requiredQualifiers1 = new HashSet();
            requiredQualifiers1.add(new ConfigProperty_ArcAnnotationLiteral("reqour-adjuster.adjust.request",
                  "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));

            Set injectionQualifiers1 = new HashSet();
            injectionQualifiers1.add(new ConfigProperty_ArcAnnotationLiteral("reqour-adjuster.adjust.request",
                  "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
            injectionQualifiers1.add(InjectLiteral.INSTANCE);

            // Fields are looked up on App by name. Renaming adjustRequest or config in App needs
            // the same change here and in doCreate.
            Field field1 = Reflections.findField(App.class,
                  "adjustRequest");
            // The incoming supplier is wrapped in a CurrentInjectionPointProvider that carries the
            // field, its type and its qualifiers. FixedValueSupplier then hands back that one
            // wrapper every time doCreate reads it.
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier1, (Type) Class
                  .forName("org.jboss.pnc.api.reqour.dto.AdjustRequest",
                        false, classLoader),
                  requiredQualifiers1, injectionQualifiers1,
                  field1,
                  -1, false));
            // Suppliers 2, 3 and 5 to 9 are stored as received, without any injection-point
            // wrapping.
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            // config carries no qualifier of its own, so the default injection-point qualifiers
            // are what a matching ReqourAdjusterConfig bean must have.
            Set requiredQualifiers4 = Qualifiers.IP_DEFAULT_QUALIFIERS;

            Set injectionQualifiers4 = new HashSet();
            injectionQualifiers4.add(InjectLiteral.INSTANCE);

            Field field2 = Reflections.findField(App.class,
                  "config");
            this.injectProviderSupplier4 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier4, (Type) Class
                  .forName("org.jboss.pnc.reqour.adjust.config.ReqourAdjusterConfig",
                        false, classLoader),
                  requiredQualifiers4, injectionQualifiers4,
                  field2,
                  -1, false));
            this.injectProviderSupplier5 = injectProviderSupplier5;
            this.injectProviderSupplier6 = injectProviderSupplier6;
            this.injectProviderSupplier7 = injectProviderSupplier7;
            this.injectProviderSupplier8 = injectProviderSupplier8;
            this.injectProviderSupplier9 = injectProviderSupplier9;
            // App can be looked up as Runnable, as App or as Object. TopCommand marks it as the
            // top-level picocli command, and Any makes every lookup qualified with Any match it.
            this.types = Sets.of((Object) Runnable.class,
                  (Object) Class
                        .forName("org.jboss.pnc.reqour.adjust.App",
                              false, classLoader),
                  (Object) Object.class);
            this.qualifiers = Sets.of((Object) Any.Literal.INSTANCE,
                  TopCommand_ArcAnnotationLiteral.INSTANCE);

        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only lets this statement end the
            // catch block.
            throw rethrow(thrown);
        }
    }

    /**
     * Constant identifier used by equals. Two beans are equal exactly when their identifiers
     * match.
     */
    public String getIdentifier() {
        return "xxcy1zTEcjh5kHCRPgC5V5syMvA";
    }

    /**
     * Supplier.get returns this bean definition, not an App instance.
     */
    public Object get() {
        return this;
    }

    /**
     * Fields are set in a fixed order. If any provider throws a RuntimeException, it is wrapped
     * with a message naming the field and its type, and the later fields stay unset. Each provider
     * gets its own child context of creationalContext, so any dependent objects it creates are
     * tracked under the caller's context.
     */
    private App doCreate(CreationalContext creationalContext) {
        try {
            App app = new App();
            try {
                // For this supplier and the fourth, get returns the injection-point wrapper built
                // in the constructor. The other suppliers return whatever provider they were
                // given.
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier1.get();
                // The child context ties whatever this provider creates to creationalContext, the
                // context passed in by the caller.
                CreationalContextImpl currentCtx = CreationalContextImpl.child(provider, creationalContext);
                app.adjustRequest = (AdjustRequest) provider.get(currentCtx);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                      "Error injecting org.jboss.pnc.api.reqour.dto.AdjustRequest org.jboss.pnc.reqour.adjust.App.adjustRequest",
                      e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier2.get();
                CreationalContextImpl currentCtx = CreationalContextImpl.child(provider, creationalContext);
                app.adjustResultExtractor = (CommonManipulatorResultExtractor) provider.get(currentCtx);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                      "Error injecting org.jboss.pnc.reqour.adjust.service.CommonManipulatorResultExtractor org.jboss.pnc.reqour.adjust.App.adjustResultExtractor",
                      e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier3.get();
                CreationalContextImpl currentCtx = CreationalContextImpl.child(provider, creationalContext);
                app.adjustmentPusher = (AdjustmentPusher) provider.get(currentCtx);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                      "Error injecting org.jboss.pnc.reqour.adjust.service.AdjustmentPusher org.jboss.pnc.reqour.adjust.App.adjustmentPusher",
                      e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier4.get();
                CreationalContextImpl currentCtx = CreationalContextImpl.child(provider, creationalContext);
                app.config = (ReqourAdjusterConfig) provider.get(currentCtx);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                      "Error injecting org.jboss.pnc.reqour.adjust.config.ReqourAdjusterConfig org.jboss.pnc.reqour.adjust.App.config",
                      e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier5.get();
                CreationalContextImpl currentCtx = CreationalContextImpl.child(provider, creationalContext);
                app.configUtils = (ConfigUtils) provider.get(currentCtx);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                      "Error injecting org.jboss.pnc.reqour.config.ConfigUtils org.jboss.pnc.reqour.adjust.App.configUtils",
                      e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier6.get();
                CreationalContextImpl currentCtx = CreationalContextImpl.child(provider, creationalContext);
                app.objectMapper = (ObjectMapper) provider.get(currentCtx);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                      "Error injecting com.fasterxml.jackson.databind.ObjectMapper org.jboss.pnc.reqour.adjust.App.objectMapper",
                      e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier7.get();
                CreationalContextImpl currentCtx = CreationalContextImpl.child(provider, creationalContext);
                app.processExecutor = (ProcessExecutor) provider.get(currentCtx);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                      "Error injecting org.jboss.pnc.reqour.common.executor.process.ProcessExecutor org.jboss.pnc.reqour.adjust.App.processExecutor",
                      e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier8.get();
                CreationalContextImpl currentCtx = CreationalContextImpl.child(provider, creationalContext);
                app.repositoryFetcher = (RepositoryFetcher) provider.get(currentCtx);
            } catch (RuntimeException e) {
                throw new RuntimeException(
                      "Error injecting org.jboss.pnc.reqour.adjust.service.RepositoryFetcher org.jboss.pnc.reqour.adjust.App.repositoryFetcher",
                      e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) this.injectProviderSupplier9.get();
                CreationalContextImpl currentCtx = CreationalContextImpl.child(provider, creationalContext);
                app.rootGavExtractor = (RootGavExtractor) provider.get(currentCtx);
                // The return sits inside the last try, so an App is returned only after all nine
                // fields have been set without error.
                return app;
            } catch (RuntimeException e) {
                throw new RuntimeException(
                      "Error injecting org.jboss.pnc.reqour.adjust.service.RootGavExtractor org.jboss.pnc.reqour.adjust.App.rootGavExtractor",
                      e);
            }
        } catch (Throwable thrown) {
            // Passes the exception on unchanged, including the RuntimeException wrappers built
            // above.
            throw rethrow(thrown);
        }
    }

    /**
     * A RuntimeException passes through as it is, while any other exception is wrapped in a
     * CreationException. The outer catch then rethrows whatever reached it, errors included.
     */
    public App create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * creationalContext must be ArC's CreationalContextImpl, otherwise the cast throws
     * ClassCastException. If injecting into the new App left dependent instances in that context,
     * the App is registered with the parent context together with them. Otherwise the App is
     * returned without being registered.
     */
    public App get(CreationalContext creationalContext) {
        App instance = create(creationalContext);
        CreationalContextImpl ctxImpl = (CreationalContextImpl) creationalContext;
        if (!ctxImpl.hasDependentInstances()) {
            return instance;
        } else {
            CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
            return instance;
        }
    }

    public Set getTypes() {
        return this.types;
    }

    public Set getQualifiers() {
        return this.qualifiers;
    }

    public Class getBeanClass() {
        return App.class;
    }

    /**
     * The bean is never suppressed, so it always stays a candidate when the container resolves
     * beans.
     */
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Compares by identifier against any InjectableBean, not only against App_Bean. A null or a
     * non-bean object is never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            if (other instanceof InjectableBean) {
                InjectableBean otherBean = (InjectableBean) other;
                String id = this.getIdentifier();
                return id.equals(otherBean.getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Fixed value that does not depend on any field.
        return 2080066170;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Throws its argument after an unchecked cast to the inferred type T, so a checked Throwable
     * can leave a method that does not declare it. The declared return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
