package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set current build step
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] results) {
        // The recorder is built from the same four Config values as in the other HTTP tasks, but
        // only addRoute is called on it here.
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue<HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        RuntimeValue<ManagementInterfaceConfiguration> managementConfigurationValue = new RuntimeValue<>(managementConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig,
                managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);

        // Setup route 1
        BasicRoute rootRoute = new BasicRoute();
        rootRoute.setPath("/");
        // Both routes share order 20500, so changing the order on one route but not the other
        // alters their position relative to each other.
        rootRoute.setOrder(20500);
        // Use the results of previous execute methods as parameters for the injected method invoke
        // Execute method invoke directly from generated code
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey55"), rootRoute,
                (io.vertx.core.Handler) context.getValue("proxykey188"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        // Setup route 2
        BasicRoute wildcardRoute = new BasicRoute();
        // The wildcard route repeats route 1 in everything but its path. Its handler is read from
        // the context again rather than reused, but it comes from the same "proxykey188" key.
        wildcardRoute.setPath("/*");
        wildcardRoute.setOrder(20500);
        // Use the results of previous execute methods as parameters for the injected method invoke
        // Execute method invoke directly from generated code
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey55"), wildcardRoute,
                (io.vertx.core.Handler) context.getValue("proxykey188"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    }

    /**
     * Returns a fresh zero-length array for the results parameter.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
