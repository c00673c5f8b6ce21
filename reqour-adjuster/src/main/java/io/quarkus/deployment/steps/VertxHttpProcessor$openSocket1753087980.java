/*
 * Starts the HTTP server by passing VertxHttpRecorder.startServer the supplier under "proxykey46",
 * the ShutdownContext stored under its class name, launch mode NORMAL, the supplier under
 * "proxykey26", an empty list and four boolean flags. All of the work runs inside a try block
 * whose catch hands any Throwable to rethrow. Because of this, checked exceptions from the
 * recorder escape deploy_0 even though deploy_0 declares none.
 */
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

public class VertxHttpProcessor$openSocket1753087980 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set current build step
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] results) {
        try {
            HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
            ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
            HttpConfiguration httpConfiguration = Config.HttpConfiguration;
            ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
            RuntimeValue<HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
            RuntimeValue<ManagementInterfaceConfiguration> managementConfigurationValue = new RuntimeValue<>(managementConfiguration);
            VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig,
                    managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);

            // Use the results of previous execute methods as parameters for the injected method invoke
            java.util.List list1 = new java.util.ArrayList<>();
            // Execute method invoke directly from generated code
            recorder.startServer((java.util.function.Supplier) context.getValue("proxykey46"),
                    (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                    io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, true, (java.util.function.Supplier) context.getValue("proxykey26"), list1, false, true);
        } catch (Throwable undeclared) {
            // rethrow never returns normally. Writing "throw rethrow(...)" lets the compiler treat
            // the catch block as ending here, and the original throwable propagates rather than a
            // wrapper.
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does no runtime check. The thrown object
        // keeps its own type, which is how a checked exception passes through without a throws
        // clause.
        throw (T) thrown;
    }

}
