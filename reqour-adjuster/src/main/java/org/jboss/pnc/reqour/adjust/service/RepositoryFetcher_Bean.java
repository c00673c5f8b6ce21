/*
 * Registers RepositoryFetcher with the ArC container as an application-scoped bean and fills its
 * five injected fields when an instance is created. Four fields (configUtils, gitCloneService,
 * gitCommands and gitlabApiService) come straight from their suppliers. The fifth, internalUrls,
 * is a config value of type Optional<List<String>> read from the reqour.git.internal-urls
 * property, so its provider is wrapped to expose the current injection point while the value is
 * resolved. The constructor prepares the suppliers and bean types, create runs doCreate once per
 * instance, and get(CreationalContext) returns a lazily built client proxy that forwards to that
 * instance.
 */
package org.jboss.pnc.reqour.adjust.service;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.jboss.pnc.reqour.common.GitCommands;
import org.jboss.pnc.reqour.common.gitlab.GitlabApiService;
import org.jboss.pnc.reqour.config.ConfigUtils;
import org.jboss.pnc.reqour.service.GitCloneService;

/**
 * Produces bean for class {@link RepositoryFetcher}. Its identifier is `QnG9TooPTkwS3BvN_sTzNzRE6wA`.
 * Scope: @ApplicationScoped
 *
 */
public class RepositoryFetcher_Bean implements InjectableBean<RepositoryFetcher>, Supplier<Object> {

    /**
     * Built lazily by proxy(). It is volatile so other threads see it fully constructed.
     */
    private volatile RepositoryFetcher_ClientProxy proxy;

    private final Supplier<InjectableReferenceProvider<ConfigUtils>> configUtilsSupplier;

    private final Supplier<InjectableReferenceProvider<GitCloneService>> gitCloneServiceSupplier;

    private final Supplier<InjectableReferenceProvider<GitCommands>> gitCommandsSupplier;

    private final Supplier<InjectableReferenceProvider<GitlabApiService>> gitlabApiServiceSupplier;

    /**
     * Not taken as a constructor argument directly. It is built in the constructor from the
     * injection-point provider supplier, so it always carries the field's type and qualifiers.
     */
    private final Supplier<InjectableReferenceProvider<Optional<List<String>>>> internalUrlsSupplier;

    private final Set<Type> types;

    /**
     * A race between threads can build more than one proxy, but each one looks up the same bean
     * identifier and so reaches the same instance.
     */
    private RepositoryFetcher_ClientProxy proxy() {
        RepositoryFetcher_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RepositoryFetcher_ClientProxy("QnG9TooPTkwS3BvN_sTzNzRE6wA");
            this.proxy = proxy;
        }

        return proxy;
    }

    /**
     * The fifth parameter supplies the raw config provider. It is named differently from the field
     * because it is wrapped below rather than stored directly.
     */
    public RepositoryFetcher_Bean(Supplier<InjectableReferenceProvider<ConfigUtils>> configUtilsSupplier, Supplier<InjectableReferenceProvider<GitCloneService>> gitCloneServiceSupplier, Supplier<InjectableReferenceProvider<GitCommands>> gitCommandsSupplier, Supplier<InjectableReferenceProvider<GitlabApiService>> gitlabApiServiceSupplier, Supplier<InjectableReferenceProvider<Optional<List<String>>>> injectionPointProviderSupplier) {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        this.configUtilsSupplier = configUtilsSupplier;
        this.gitCloneServiceSupplier = gitCloneServiceSupplier;
        this.gitCommandsSupplier = gitCommandsSupplier;
        this.gitlabApiServiceSupplier = gitlabApiServiceSupplier;
        Set<Annotation> qualifiers = new HashSet<>();
        // Qualifier set used to resolve the value: the config property name, plus the standard
        // marker meaning that no default value is given.
        qualifiers.add(new ConfigProperty_ArcAnnotationLiteral("reqour.git.internal-urls", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        // The same qualifier plus @Inject, matching the annotations declared on the field itself.
        Set<Annotation> injectQualifiers = new HashSet<>();
        injectQualifiers.add(InjectLiteral.INSTANCE);
        injectQualifiers.add(new ConfigProperty_ArcAnnotationLiteral("reqour.git.internal-urls", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"));
        // Found by reflection so the injection point can report the annotated field it stands for.
        Field field = Reflections.findField(RepositoryFetcher.class, "internalUrls");
        // Wraps the provider so that, while a value is produced, the current injection point
        // describes the internalUrls field with type Optional<List<String>> and the qualifiers
        // built above.
        CurrentInjectionPointProvider<Optional<List<String>>> internalUrlsProvider = new CurrentInjectionPointProvider<>(this, injectionPointProviderSupplier, new ParameterizedTypeImpl(Optional.class, new Type[]{new ParameterizedTypeImpl(List.class, new Type[]{String.class}, null)}, null), qualifiers, injectQualifiers, field, -1, false);
        // A fixed supplier: every call returns this same wrapping provider.
        this.internalUrlsSupplier = new FixedValueSupplier<>(internalUrlsProvider);
        try {
            // Bean types are the bean class, loaded through the context class loader without
            // static initialisation, and Object.
            this.types = Sets.<Type> of(Class.forName("org.jboss.pnc.reqour.adjust.service.RepositoryFetcher", false, classLoader), Object.class);
        } catch (ClassNotFoundException e) {
            // Passes the checked exception on unchanged. The throw statement leaves types assigned
            // on every path that completes.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "QnG9TooPTkwS3BvN_sTzNzRE6wA";
    }

    @Override
    public Object get() {
        return this;
    }

    /**
     * Unchecked failures propagate unchanged, and checked ones are wrapped in CreationException.
     */
    public RepositoryFetcher create(CreationalContext<RepositoryFetcher> creationalContext) {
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
     * Injects fields in a fixed order. A failure stops the sequence, so later fields are not
     * attempted and the half-built instance is never returned.
     */
    private RepositoryFetcher doCreate(CreationalContext<RepositoryFetcher> creationalContext) {
        RepositoryFetcher instance = new RepositoryFetcher();
        try {
            InjectableReferenceProvider<ConfigUtils> provider = configUtilsSupplier.get();
            // The child creational context ties any dependent objects made for this field to the
            // instance's creational context.
            CreationalContextImpl<ConfigUtils> childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
            instance.configUtils = provider.get(childCreationalContext);
        } catch (RuntimeException e) {
            // Each catch names the field type and field in its message, so the first failing
            // injection can be identified.
            throw new RuntimeException("Error injecting " + "org.jboss.pnc.reqour.config.ConfigUtils org.jboss.pnc.reqour.adjust.service.RepositoryFetcher.configUtils", e);
        }
        try {
            InjectableReferenceProvider<GitCloneService> provider = gitCloneServiceSupplier.get();
            CreationalContextImpl<GitCloneService> childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
            instance.gitCloneService = provider.get(childCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.jboss.pnc.reqour.service.GitCloneService org.jboss.pnc.reqour.adjust.service.RepositoryFetcher.gitCloneService", e);
        }
        try {
            InjectableReferenceProvider<GitCommands> provider = gitCommandsSupplier.get();
            CreationalContextImpl<GitCommands> childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
            instance.gitCommands = provider.get(childCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.jboss.pnc.reqour.common.GitCommands org.jboss.pnc.reqour.adjust.service.RepositoryFetcher.gitCommands", e);
        }
        try {
            InjectableReferenceProvider<GitlabApiService> provider = gitlabApiServiceSupplier.get();
            CreationalContextImpl<GitlabApiService> childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
            instance.gitlabApiService = provider.get(childCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting org.jboss.pnc.reqour.common.gitlab.GitlabApiService org.jboss.pnc.reqour.adjust.service.RepositoryFetcher.gitlabApiService", e);
        }
        try {
            InjectableReferenceProvider<java.util.Optional<java.util.List<java.lang.String>>> provider = internalUrlsSupplier.get();
            CreationalContextImpl<java.util.Optional<java.util.List<java.lang.String>>> childCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) provider, creationalContext);
            // Goes through the wrapping provider, so the config lookup sees the internalUrls
            // injection point. Under MicroProfile Config, an unset property yields an empty
            // Optional for this type rather than a failure.
            instance.internalUrls = provider.get(childCreationalContext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.util.Optional<java.util.List<java.lang.String>> org.jboss.pnc.reqour.adjust.service.RepositoryFetcher.internalUrls", e);
        }
        return instance;
    }

    /**
     * Returns the shared proxy and ignores the creational context. The contextual instance comes
     * from create when it is first needed.
     */
    public RepositoryFetcher get(CreationalContext<RepositoryFetcher> creationalContext) {
        return (RepositoryFetcher) proxy();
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
        return RepositoryFetcher.class;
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
        // Equality rests only on the identifier, for any InjectableBean.
        if (obj instanceof InjectableBean) {
            return "QnG9TooPTkwS3BvN_sTzNzRE6wA".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed hash, consistent with identifier-based equality.
        return 34804130;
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
