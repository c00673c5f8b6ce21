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
        HttpBuildTimeConfig HttpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration HttpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration ManagementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue<HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(HttpConfiguration);
        RuntimeValue<ManagementInterfaceConfiguration> managementConfigurationValue = new RuntimeValue<>(ManagementInterfaceConfiguration);
        VertxHttpRecorder VertxHttpRecorder = new VertxHttpRecorder(HttpBuildTimeConfig,
                ManagementInterfaceBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);

        // Setup route 1
        BasicRoute BasicRoute_1 = new BasicRoute();
        BasicRoute_1.setPath("/");
        BasicRoute_1.setOrder(20500);
        // Use the results of previous execute methods as parameters for the injected method invoke
        // Execute method invoke directly from generated code
        VertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey55"), BasicRoute_1,
                (io.vertx.core.Handler) context.getValue("proxykey188"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
        // Setup route 2
        BasicRoute BasicRoute_2 = new BasicRoute();
        BasicRoute_2.setPath("/*");
        BasicRoute_2.setOrder(20500);
        // Use the results of previous execute methods as parameters for the injected method invoke
        // Execute method invoke directly from generated code
        VertxHttpRecorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey55"), BasicRoute_2,
                (io.vertx.core.Handler) context.getValue("proxykey188"),
                io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
