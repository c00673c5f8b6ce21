/*
 * Sets up virtual threads from the virtual-threads config, the ShutdownContext and launch mode
 * NORMAL. It then reads the recorder's current supplier and stores it under "proxykey40" for later
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

public class VirtualThreadsProcessor$setup282338138 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set current build step
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] results) {
        VirtualThreadsRecorder recorder = new VirtualThreadsRecorder();

        // Execute method invoke directly from generated code
        recorder.setupVirtualThreads(Config.VirtualThreadsConfig_2,
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));

        // Both calls use the same recorder instance, and the stored value is whatever
        // getCurrentSupplier returns once setupVirtualThreads has completed without throwing.
        Object returnValue = recorder.getCurrentSupplier();

        // register the proxy to the context
        context.putValue("proxykey40", returnValue);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
