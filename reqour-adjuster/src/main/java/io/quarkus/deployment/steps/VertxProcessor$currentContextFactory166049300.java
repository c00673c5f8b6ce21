/*
 * Gets the current-context factory from a fresh VertxEventBusConsumerRecorder and stores it in the
 * StartupContext under "proxykey29". It reads no configuration and no earlier context values, so
 * it does not rely on any of the other tasks shown having run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

public class VertxProcessor$currentContextFactory166049300 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set current build step
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] results) {
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();

        // Execute method invoke directly from generated code
        Object result = recorder.currentContextFactory();

        // register the proxy to the context
        context.putValue("proxykey29", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
