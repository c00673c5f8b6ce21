/*
 * Completes the HTTP router at startup by collecting handlers that earlier tasks left in the
 * StartupContext and passing them, with configuration, to VertxHttpRecorder.finalizeRouter. It
 * first creates a graceful-shutdown handler, stores it under "proxykey197" and then reads that key
 * back as an argument. The values under "proxykey32", "proxykey53", "proxykey55" and "proxykey56"
 * are put there by the CORS, body-handler and router pre-initialization tasks, so those tasks must
 * have run before this one. The other keys it reads are not set anywhere in these files.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

public class VertxHttpProcessor$finalizeRouter992900573 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Set current build step
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] results) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementConfiguration = Config.ManagementInterfaceConfiguration;
        RuntimeValue<HttpConfiguration> httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        RuntimeValue<ManagementInterfaceConfiguration> managementConfigurationValue = new RuntimeValue<>(managementConfiguration);
        VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig,
                managementBuildTimeConfig, httpConfigurationValue, managementConfigurationValue);

        // Execute method invoke directly from generated code
        Object gracefulShutdownFilter = recorder.createGracefulShutdownHandler();

        // register the proxy to the context
        context.putValue("proxykey197", gracefulShutdownFilter);

        // The list ends up holding exactly three filters, which matches its initial capacity of 3.
        // Each SimpleFilter gets a handler cast from a context value, a failure-handler flag and a
        // priority.
        java.util.List<io.quarkus.vertx.http.runtime.filters.Filter> filterList = new java.util.ArrayList<>(3);
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        corsFilter.setFailureHandler(Boolean.FALSE);
        corsFilter.setHandler((io.vertx.core.Handler) context.getValue("proxykey32"));
        corsFilter.setPriority(300);
        filterList.add(corsFilter);
        Filters.SimpleFilter restFailureFilter = new Filters.SimpleFilter();
        // Of the three filters, only this second one has its failure-handler flag set to TRUE.
        restFailureFilter.setFailureHandler(Boolean.TRUE);
        restFailureFilter.setHandler((io.vertx.core.Handler) context.getValue("proxykey189"));
        // The three priorities used are 300, 199 and -2147483647. The last equals
        // Integer.MIN_VALUE + 1, one above the lowest int, so it compares below every other
        // priority except Integer.MIN_VALUE itself.
        restFailureFilter.setPriority(-2147483647);
        filterList.add(restFailureFilter);
        Filters.SimpleFilter authFailureFilter = new Filters.SimpleFilter();
        authFailureFilter.setFailureHandler(Boolean.FALSE);
        authFailureFilter.setHandler((io.vertx.core.Handler) context.getValue("proxykey195"));
        authFailureFilter.setPriority(199);
        filterList.add(authFailureFilter);
        java.util.List list = new java.util.ArrayList();

        // Use the results of previous execute methods as parameters for the injected method invoke
        java.util.Optional optional = java.util.Optional.empty();
        // The empty Optional and the zero-length BooleanSupplier array are empty inputs to
        // finalizeRouter. The literals "/" and "/q/" and the NORMAL launch mode are fixed inside
        // the call, so changing those paths or the mode means editing the call itself.
        java.util.function.BooleanSupplier[] varargs = new java.util.function.BooleanSupplier[0];
        // Execute method invoke directly from generated code
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey125"), null, filterList,
                list, (java.util.function.Supplier) context.getValue("proxykey46"),
                Config.LiveReloadConfig_2,
                optional, (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey55"),
                (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey56"), null, null, "/",
                "/q/", io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), varargs,
                (io.vertx.core.Handler) context.getValue("proxykey53"),
                (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey197"),
                Config.ShutdownConfig,
                (java.util.concurrent.Executor) context.getValue("proxykey43"),
                Config.LogBuildTimeConfig,
                null, null, new java.util.ArrayList<>(),
                java.util.Optional.empty());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
