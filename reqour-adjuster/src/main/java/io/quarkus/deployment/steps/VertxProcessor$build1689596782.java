package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

/**
 * Configures Vert.x and then force-starts it, storing the result as "proxykey103". Both calls use
 * the supplier stored under "proxykey46", so that key must be present first.
 */
public class VertxProcessor$build1689596782 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set current build step
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // configureVertx receives new empty lists and an empty map, so nothing from other tasks
        // reaches it through them.
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();

        // Execute method invoke directly from generated code
        recorder.configureVertx((java.util.function.Supplier) context.getValue("proxykey46"),
                new java.util.ArrayList<>(),
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                new java.util.HashMap<>(),
                new java.util.ArrayList<>());

        // Execute method invoke directly from generated code
        // Use the results of previous execute methods as parameters for the injected method invoke
        Object result = recorder.forceStart((java.util.function.Supplier) context.getValue("proxykey46"));

        // register the proxy to the context
        context.putValue("proxykey103", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
