/*
 * Sets up Bean Validation at startup: it loads and initializes a fixed list of classes to
 * validate, names the constraint annotations found for them, and hands both to the Hibernate
 * Validator recorder together with locale and validator settings. deploy names the step on the
 * shared StartupContext and then runs deploy_0, which stores the recorder's result in that context
 * under a key so later startup tasks can fetch it. Any failure during loading or setup is rethrown
 * unchanged out of deploy.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Startup task with no state of its own; everything it produces goes into the StartupContext
 * passed to deploy.
 */
public class HibernateValidatorProcessor$build302400824 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0 so it is already in place while the step's work
        // runs.
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // The parameter array is empty and deploy_0 never reads it.
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Builds the recorder's inputs and stores its result; every Class.forName below must succeed,
     * because one missing class aborts the whole step and no factory is stored.
     */
    public void deploy_0(final StartupContext startupContext, Object[] parameters) {
        try {
            // call the recorder methods
            HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();

            // Raw set of Class objects; the HashSet drops duplicates and keeps no order, so the
            // order of the add calls below has no effect.
            Set classesToBeValidated = new HashSet();
            // Passing true initializes the class, running its static initializers now; the
            // thread's context class loader is used so application classes resolve as the running
            // application sees them, and a missing class throws ClassNotFoundException, handled by
            // the catch below.
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.repositorydriver.dto.RepositoryArtifact", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.reqour.common.callbacksender.CallbackSenderImpl", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.MavenArtifact", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.dto.InternalSCMCreationRequest", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.NPMArtifact", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.reqour.config.GitConfig$GitBackendsConfig", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.dto.Request$Header", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("java.util.Set", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.dto.AdjustRequest", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.dto.GAV", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.dto.ReqourCallback", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.repositorydriver.dto.TargetRepository", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.dto.RepositoryCloneResponse", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.dto.TranslateRequest", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.rest.CloneEndpoint", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.dto.VersioningState", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.rest.InternalSCMRepositoryCreationEndpoint", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.bifrost.rest.Bifrost", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.rest.AdjustEndpoint", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.Build", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.rest.TranslateEndpoint", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.reqour.common.callbacksender.CallbackSender", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class
                    .forName("org.jboss.pnc.reqour.config.GitConfig$GitBackendsConfig-343718995Impl", true,
                            Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.dto.CancelResponse", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.dto.CancelRequest", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.dto.AdjustResponse", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.dto.Request", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.dto.InternalGitRepositoryUrl", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class
                    .forName("org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport$Builder", true,
                            Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class
                    .forName("org.jboss.pnc.api.reqour.dto.InternalSCMCreationResponse", true,
                            Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.reqour.dto.TranslateResponse", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.dto.GA", true,
                    Thread.currentThread().getContextClassLoader()));
            classesToBeValidated.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact", true,
                    Thread.currentThread().getContextClassLoader()));
            // Fully qualified annotation names given as strings, not classes; they mix standard
            // jakarta.validation constraints with custom ones from the project's own packages, and
            // the HashSet ignores order.
            Set detectedBuiltinConstraints = new HashSet();
            detectedBuiltinConstraints.add("org.jboss.pnc.api.dto.validation.ValidURI");
            detectedBuiltinConstraints.add("jakarta.validation.constraints.Pattern");
            detectedBuiltinConstraints.add("jakarta.validation.constraints.Positive");
            detectedBuiltinConstraints.add("jakarta.validation.constraints.NotBlank");
            detectedBuiltinConstraints.add("jakarta.validation.constraints.NotEmpty");
            detectedBuiltinConstraints.add("org.jboss.pnc.api.reqour.dto.validation.ValidGitRepositoryURL");
            detectedBuiltinConstraints.add("jakarta.validation.constraints.NotNull");
            detectedBuiltinConstraints.add("org.jboss.pnc.reqour.config.validation.WithExistingActive");
            detectedBuiltinConstraints.add("jakarta.validation.constraints.Min");
            // Left empty, so no extra value extractor classes reach the recorder.
            Set valueExtractorClasses = new HashSet();
            // The factory built by the recorder is stored under the key "proxykey101", so any
            // later task reading that key needs this step to have run first. The ShutdownContext
            // is taken from the context by its class name and must have been stored before this
            // step; the validator settings are read as a config mapping under the prefix
            // "quarkus.hibernate-validator".
            startupContext.putValue("proxykey101", recorder.initializeValidatorFactory(classesToBeValidated,
                    detectedBuiltinConstraints, valueExtractorClasses, false,
                    false,
                    (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                    Config.LocalesBuildTimeConfig, ((SmallRyeConfig) ConfigProvider.getConfig())
                            .getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator")));
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves deploy unchanged through rethrow; the throw
            // keyword here only marks the end of this path as unreachable.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a new empty array on each call; nothing ever fills it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast has no effect at run time and the original throwable is thrown
        // as is; declaring RuntimeException as the return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
