/*
 * Registers one bean-validation config validator with SmallRye Config. A static initializer runs
 * once, when the class is initialized. It names a single custom constraint annotation, collects
 * the config-mapping implementation classes to validate, and builds one
 * HibernateBeanValidationConfigValidator from them, which also fills that class's static holder.
 * Each later call to configBuilder attaches that same validator instance to the builder it
 * receives and returns that builder, so the setup cost is paid only once and not per builder.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.resteasy.reactive.common.runtime.JaxRsSecurityConfig273591402Impl;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig2050140267Impl;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup1777429950Impl;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup_816264049Impl;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig1985399174Impl;
import io.quarkus.runtime.BuilderConfig_195694427Impl;
import io.quarkus.runtime.ConfigConfig717236796Impl;
import io.quarkus.runtime.LaunchConfig1631711725Impl;
import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.init.InitRuntimeConfig_64443516Impl;
import io.quarkus.tls.runtime.config.JKSKeyStoreConfig_81198507Impl;
import io.quarkus.tls.runtime.config.JKSTrustStoreConfig_1093274500Impl;
import io.quarkus.tls.runtime.config.KeyStoreConfig961380677Impl;
import io.quarkus.tls.runtime.config.KeyStoreCredentialProviderConfig563998733Impl;
import io.quarkus.tls.runtime.config.P12KeyStoreConfig1628109652Impl;
import io.quarkus.tls.runtime.config.P12TrustStoreConfig874359227Impl;
import io.quarkus.tls.runtime.config.PemCertsConfig417122394Impl;
import io.quarkus.tls.runtime.config.PemKeyCertConfig$KeyCertConfig_1279775377Impl;
import io.quarkus.tls.runtime.config.PemKeyCertConfig_816865938Impl;
import io.quarkus.tls.runtime.config.TlsBucketConfig351136998Impl;
import io.quarkus.tls.runtime.config.TlsConfig_68408868Impl;
import io.quarkus.tls.runtime.config.TrustStoreConfig97941356Impl;
import io.quarkus.tls.runtime.config.TrustStoreCredentialProviderConfig_351647116Impl;
import io.quarkus.vertx.core.runtime.config.AddressResolverConfiguration_1946211540Impl;
import io.quarkus.vertx.core.runtime.config.ClusterConfiguration_957162164Impl;
import io.quarkus.vertx.core.runtime.config.EventBusConfiguration604027616Impl;
import io.quarkus.vertx.core.runtime.config.JksConfiguration465165044Impl;
import io.quarkus.vertx.core.runtime.config.PemKeyCertConfiguration_14420069Impl;
import io.quarkus.vertx.core.runtime.config.PemTrustCertConfiguration1510115010Impl;
import io.quarkus.vertx.core.runtime.config.PfxConfiguration221309700Impl;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration_2022638849Impl;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.validator.BeanValidationConfigValidator;

import java.util.HashSet;
import java.util.Set;

import org.jboss.pnc.common.http.PNCHttpClientConfig$RetryConfig1601795027Impl;
import org.jboss.pnc.common.http.PNCHttpClientConfig_1322237427Impl;
import org.jboss.pnc.reqour.adjust.config.AdjustConfig_828085580Impl;
import org.jboss.pnc.reqour.adjust.config.BuildCategoryConfig_791352437Impl;
import org.jboss.pnc.reqour.adjust.config.GradleProviderConfig1519465661Impl;
import org.jboss.pnc.reqour.adjust.config.MvnProviderConfig_2137703755Impl;
import org.jboss.pnc.reqour.adjust.config.NpmProviderConfig771259195Impl;
import org.jboss.pnc.reqour.adjust.config.ReqourAdjusterConfig_399666065Impl;
import org.jboss.pnc.reqour.adjust.config.SbtProviderConfig_531654955Impl;
import org.jboss.pnc.reqour.config.Committer_637953068Impl;
import org.jboss.pnc.reqour.config.GitBackendConfig$TagProtectionConfig1471516715Impl;
import org.jboss.pnc.reqour.config.GitBackendConfig1551462586Impl;
import org.jboss.pnc.reqour.config.GitConfig$GitBackendsConfig_343718995Impl;
import org.jboss.pnc.reqour.config.GitConfig_424280578Impl;
import org.jboss.pnc.reqour.config.ReqourConfig_1139405242Impl;

public final class HibernateBeanValidationConfigValidatorBuilder implements ConfigBuilder {
    /**
     * Static final, so it is assigned exactly once, in the block below. Any exception thrown while
     * building it fails class initialization: the first use raises ExceptionInInitializerError,
     * and later uses raise NoClassDefFoundError.
     */
    private static final BeanValidationConfigValidator configValidator;

    static {
        // Passed as builtinConstraints. Entries are fully qualified annotation type names held as
        // strings, not Class references, so a renamed or moved annotation is not caught by the
        // compiler here. Only this one custom constraint is listed.
        Set<String> constraints = new HashSet<>();
        constraints.add("org.jboss.pnc.reqour.config.validation.WithExistingActive");

        // Classes whose bean metadata is prepared eagerly through initializeBeanMetaData in the
        // validator's constructor. Being a HashSet, adding a class twice keeps one entry, and
        // insertion order has no effect. A mapping implementation left out of this set does not
        // get its metadata prepared by this setup.
        Set<Class<?>> classesToBeValidated = new HashSet<>();
        classesToBeValidated.add(PemKeyCertConfig_816865938Impl.class);
        classesToBeValidated.add(TlsBucketConfig351136998Impl.class);
        classesToBeValidated.add(PfxConfiguration221309700Impl.class);
        classesToBeValidated.add(MvnProviderConfig_2137703755Impl.class);
        classesToBeValidated.add(GitConfig$GitBackendsConfig_343718995Impl.class);
        classesToBeValidated.add(PNCHttpClientConfig_1322237427Impl.class);
        // The classes used here from this package need no import. The dollar sign is part of their
        // top-level class name, as their file names show, and does not refer to a nested class.
        classesToBeValidated.add(HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig_508244810Impl.class);
        classesToBeValidated.add(JaxRsSecurityConfig273591402Impl.class);
        classesToBeValidated.add(NpmProviderConfig771259195Impl.class);
        classesToBeValidated.add(ResteasyReactiveConfig2050140267Impl.class);
        classesToBeValidated.add(LaunchConfig1631711725Impl.class);
        classesToBeValidated.add(ReqourConfig_1139405242Impl.class);
        classesToBeValidated.add(InitRuntimeConfig_64443516Impl.class);
        classesToBeValidated.add(PemKeyCertConfig$KeyCertConfig_1279775377Impl.class);
        classesToBeValidated.add(Committer_637953068Impl.class);
        classesToBeValidated.add(ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup_816264049Impl.class);
        classesToBeValidated.add(GradleProviderConfig1519465661Impl.class);
        classesToBeValidated.add(GitBackendConfig1551462586Impl.class);
        classesToBeValidated.add(JksConfiguration465165044Impl.class);
        classesToBeValidated.add(HibernateValidatorBuildTimeConfig902651373Impl.class);
        classesToBeValidated.add(TrustStoreCredentialProviderConfig_351647116Impl.class);
        classesToBeValidated.add(VertxConfiguration_2022638849Impl.class);
        classesToBeValidated.add(PemCertsConfig417122394Impl.class);
        classesToBeValidated.add(ResteasyReactiveServerRuntimeConfig1985399174Impl.class);
        classesToBeValidated.add(KeyStoreConfig961380677Impl.class);
        classesToBeValidated.add(AdjustConfig_828085580Impl.class);
        classesToBeValidated.add(EventBusConfiguration604027616Impl.class);
        classesToBeValidated.add(BuilderConfig_195694427Impl.class);
        classesToBeValidated.add(GitConfig_424280578Impl.class);
        classesToBeValidated.add(BuildCategoryConfig_791352437Impl.class);
        classesToBeValidated.add(ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup1777429950Impl.class);
        classesToBeValidated.add(ConfigConfig717236796Impl.class);
        classesToBeValidated.add(P12KeyStoreConfig1628109652Impl.class);
        classesToBeValidated.add(GitBackendConfig$TagProtectionConfig1471516715Impl.class);
        classesToBeValidated.add(PemTrustCertConfiguration1510115010Impl.class);
        classesToBeValidated.add(ClusterConfiguration_957162164Impl.class);
        classesToBeValidated.add(TlsConfig_68408868Impl.class);
        classesToBeValidated.add(SbtProviderConfig_531654955Impl.class);
        classesToBeValidated.add(P12TrustStoreConfig874359227Impl.class);
        classesToBeValidated.add(JKSTrustStoreConfig_1093274500Impl.class);
        classesToBeValidated.add(HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig1509484357Impl.class);
        classesToBeValidated.add(PemKeyCertConfiguration_14420069Impl.class);
        classesToBeValidated.add(ReqourAdjusterConfig_399666065Impl.class);
        classesToBeValidated.add(KeyStoreCredentialProviderConfig563998733Impl.class);
        classesToBeValidated.add(PNCHttpClientConfig$RetryConfig1601795027Impl.class);
        classesToBeValidated.add(AddressResolverConfiguration_1946211540Impl.class);
        classesToBeValidated.add(JKSKeyStoreConfig_81198507Impl.class);
        classesToBeValidated.add(TrustStoreConfig97941356Impl.class);
        // Constructing the validator also stores its factory and Validator in
        // HibernateBeanValidationConfigValidator.ConfigValidatorHolder. From here on, that holder
        // returns this instance's validator to any caller, not only to builders configured through
        // this class.
        configValidator = new HibernateBeanValidationConfigValidator(constraints, classesToBeValidated);
    }

    /**
     * Mutates the given builder by adding the shared validator and returns the same object for
     * chaining. Calling it on several builders gives all of them the one validator instance built
     * above.
     */
    @Override
    public SmallRyeConfigBuilder configBuilder(SmallRyeConfigBuilder builder) {
        builder.withValidator(configValidator);
        return builder;
    }
}
