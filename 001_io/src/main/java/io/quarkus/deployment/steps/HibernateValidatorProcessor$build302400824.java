package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateValidatorProcessor$build302400824 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, Object[] parameters) {
        try {
            // call the recorder methods
            HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();

            Set $func_result_1 = new HashSet();
            Class<?> $func_result_2 = Class.forName("org.jboss.pnc.api.repositorydriver.dto.RepositoryArtifact", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_2);
            Class<?> $func_result_3 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_3);
            Class<?> $func_result_4 = Class.forName("org.jboss.pnc.reqour.common.callbacksender.CallbackSenderImpl", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_4);
            Class<?> $func_result_5 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.MavenArtifact", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_5);
            Class<?> $func_result_6 = Class.forName("org.jboss.pnc.api.reqour.dto.InternalSCMCreationRequest", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_6);
            Class<?> $func_result_7 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.NPMArtifact", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_7);
            Class<?> $func_result_8 = Class.forName("org.jboss.pnc.reqour.config.GitConfig$GitBackendsConfig", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_8);
            Class<?> $func_result_9 = Class.forName("org.jboss.pnc.api.dto.Request$Header", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_9);
            Class<?> $func_result_10 = Class.forName("java.util.Set", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_10);
            Class<?> $func_result_11 = Class.forName("org.jboss.pnc.api.reqour.dto.AdjustRequest", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_11);
            Class<?> $func_result_12 = Class.forName("org.jboss.pnc.api.dto.GAV", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_12);
            Class<?> $func_result_13 = Class.forName("org.jboss.pnc.api.reqour.dto.ReqourCallback", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_13);
            Class<?> $func_result_14 = Class.forName("org.jboss.pnc.api.repositorydriver.dto.TargetRepository", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_14);
            Class<?> $func_result_15 = Class.forName("org.jboss.pnc.api.reqour.dto.RepositoryCloneResponse", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_15);
            Class<?> $func_result_16 = Class.forName("org.jboss.pnc.api.reqour.dto.TranslateRequest", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_16);
            Class<?> $func_result_17 = Class.forName("org.jboss.pnc.api.reqour.rest.CloneEndpoint", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_17);
            Class<?> $func_result_18 = Class.forName("org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_18);
            Class<?> $func_result_19 = Class.forName("org.jboss.pnc.api.reqour.dto.VersioningState", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_19);
            Class<?> $func_result_20 = Class.forName("org.jboss.pnc.api.reqour.rest.InternalSCMRepositoryCreationEndpoint", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_20);
            Class<?> $func_result_21 = Class.forName("org.jboss.pnc.api.bifrost.rest.Bifrost", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_21);
            Class<?> $func_result_22 = Class.forName("org.jboss.pnc.api.reqour.rest.AdjustEndpoint", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_22);
            Class<?> $func_result_23 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.Build", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_23);
            Class<?> $func_result_24 = Class.forName("org.jboss.pnc.api.reqour.rest.TranslateEndpoint", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_24);
            Class<?> $func_result_25 = Class.forName("org.jboss.pnc.reqour.common.callbacksender.CallbackSender", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_25);
            Class<?> $func_result_26 = Class
                    .forName("org.jboss.pnc.reqour.config.GitConfig$GitBackendsConfig-343718995Impl", true,
                            Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_26);
            Class<?> $func_result_27 = Class.forName("org.jboss.pnc.api.reqour.dto.CancelResponse", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_27);
            Class<?> $func_result_28 = Class.forName("org.jboss.pnc.api.reqour.dto.CancelRequest", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_28);
            Class<?> $func_result_29 = Class.forName("org.jboss.pnc.api.reqour.dto.AdjustResponse", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_29);
            Class<?> $func_result_30 = Class.forName("org.jboss.pnc.api.dto.Request", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_30);
            Class<?> $func_result_31 = Class.forName("org.jboss.pnc.api.reqour.dto.InternalGitRepositoryUrl", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_31);
            Class<?> $func_result_32 = Class
                    .forName("org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport$Builder", true,
                            Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_32);
            Class<?> $func_result_33 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_33);
            Class<?> $func_result_34 = Class
                    .forName("org.jboss.pnc.api.reqour.dto.InternalSCMCreationResponse", true,
                            Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_34);
            Class<?> $func_result_35 = Class.forName("org.jboss.pnc.api.reqour.dto.TranslateResponse", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_35);
            Class<?> $func_result_36 = Class.forName("org.jboss.pnc.api.dto.GA", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_36);
            Class<?> $func_result_37 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact", true,
                    Thread.currentThread().getContextClassLoader());
            $func_result_1.add($func_result_37);
            Set $func_result_38 = new HashSet();
            String $func_result_39 = "org.jboss.pnc.api.dto.validation.ValidURI";
            $func_result_38.add($func_result_39);
            String $func_result_40 = "jakarta.validation.constraints.Pattern";
            $func_result_38.add($func_result_40);
            String $func_result_41 = "jakarta.validation.constraints.Positive";
            $func_result_38.add($func_result_41);
            String $func_result_42 = "jakarta.validation.constraints.NotBlank";
            $func_result_38.add($func_result_42);
            String $func_result_43 = "jakarta.validation.constraints.NotEmpty";
            $func_result_38.add($func_result_43);
            String $func_result_44 = "org.jboss.pnc.api.reqour.dto.validation.ValidGitRepositoryURL";
            $func_result_38.add($func_result_44);
            String $func_result_45 = "jakarta.validation.constraints.NotNull";
            $func_result_38.add($func_result_45);
            String $func_result_46 = "org.jboss.pnc.reqour.config.validation.WithExistingActive";
            $func_result_38.add($func_result_46);
            String $func_result_47 = "jakarta.validation.constraints.Min";
            $func_result_38.add($func_result_47);
            Set $func_result_48 = new HashSet();
            LocalesBuildTimeConfig $func_result_49 = Config.LocalesBuildTimeConfig;
            Object $func_result_50 = ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
            Object $func_result_51 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object $func_result_52 = recorder.initializeValidatorFactory((Set) $func_result_1, (Set) $func_result_38,
                    (Set) $func_result_48, false,
                    false,
                    (ShutdownContext) $func_result_51,
                    $func_result_49, (HibernateValidatorBuildTimeConfig) $func_result_50);
            startupContext.putValue("proxykey101", $func_result_52);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
