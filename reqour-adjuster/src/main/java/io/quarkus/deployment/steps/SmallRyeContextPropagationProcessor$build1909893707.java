/*
 * Sets up context propagation at startup. deploy_0 reads the executor service stored under
 * proxykey43 and the shutdown context, and configures the runtime with them. It then builds a
 * managed executor over the same executor and stores it under proxykey51 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] stepParam) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        Object executor = startupContext.getValue("proxykey43");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        // This runs before initializeManagedExecutor below, so the runtime is configured before
        // the managed executor is created.
        smallRyeContextPropagationRecorder.configureRuntime(
                (ExecutorService) executor,
                (ShutdownContext) shutdownContext);
        // The executor is read again from proxykey43, the same key used for configureRuntime
        // above.
        startupContext.putValue("proxykey51", smallRyeContextPropagationRecorder
                .initializeManagedExecutor((ExecutorService) startupContext.getValue("proxykey43")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
