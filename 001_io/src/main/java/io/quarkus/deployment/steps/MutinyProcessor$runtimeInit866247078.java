package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, Object[] parameters) {
        // call the recorder methods
        MutinyInfrastructure recorder = new MutinyInfrastructure();

        Object $func_result_1 = startupContext.getValue("proxykey43");
        Object $func_result_2 = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object $func_result_3 = startupContext.getValue("proxykey18");
        recorder.configureMutinyInfrastructure(
                (ScheduledExecutorService) $func_result_1,
                (ShutdownContext) $func_result_2,
                (ContextHandler) $func_result_3);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
