package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

/**
 * Creates the router and its Mutiny wrapper and stores them as "proxykey55" and "proxykey56".
 * initializeRouter reads "proxykey55", so this task must run before it.
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set current build step
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        // The results array is always empty, and deploy_0 never reads it.
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Order matters: "proxykey55" is put into the context before createMutinyRouter reads it back.
     * Swapping the two steps would read the key before it is stored.
     */
    public void deploy_0(StartupContext context, Object[] results) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue<HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        RuntimeValue<ManagementInterfaceConfiguration> managementConfigurationValue = new RuntimeValue<>(managementConfiguration);
        // Built from the same Config values as the recorders in the other router tasks.
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig,
                managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);

        // Use the results of previous execute methods as parameters for the injected method invoke
        // Execute method invoke directly from generated code
        Object result = recorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey46"));

        // register the proxy to the context
        context.putValue("proxykey55", result);

        // Use the results of previous execute methods as parameters for the injected method invoke
        // Execute method invoke directly from generated code
        Object result2 = recorder
                .createMutinyRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey55"));

        // register the proxy to the context
        context.putValue("proxykey56", result2);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
