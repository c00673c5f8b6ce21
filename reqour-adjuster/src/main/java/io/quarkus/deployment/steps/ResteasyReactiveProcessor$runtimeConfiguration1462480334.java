/*
 * Builds the REST server runtime configuration at startup and publishes it for later tasks.
 * deploy_0 reads the quarkus.rest mapping from the active SmallRye config. It passes that mapping,
 * with the deployment stored under proxykey185, to runtimeConfiguration and stores the result
 * under proxykey193. The handler-configuration task reads proxykey193, so this task runs after the
 * deployment task and before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1462480334 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] stepParam) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ResteasyReactiveRuntimeRecorder runtimeRecorder = new ResteasyReactiveRuntimeRecorder(httpConfiguration);
        // The cast fails with ClassCastException if the active config is not a SmallRyeConfig, and
        // getConfigMapping below needs a SmallRyeConfig.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider
                .getConfig();
        ResteasyReactiveServerRuntimeConfig resteasyReactiveServerRuntimeConfig = config
                .getConfigMapping(ResteasyReactiveServerRuntimeConfig.class,
                        "quarkus.rest");
        startupContext.putValue("proxykey193", runtimeRecorder.runtimeConfiguration(
                (RuntimeValue) startupContext.getValue("proxykey185"),
                resteasyReactiveServerRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
