/*
 * Creates the CORS handler from the runtime HTTP configuration and stores it under "proxykey32".
 * The router-finalizing task reads that key and wraps the handler in a filter at priority 300, so
 * this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set current build step
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] results) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;

        // Execute method invoke directly from generated code
        Object result = new CORSRecorder(httpConfiguration).corsHandler();

        // register the proxy to the context
        context.putValue("proxykey32", result);
    }

    /**
     * Returns an empty array, so deploy_0 is called with no results entries.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
