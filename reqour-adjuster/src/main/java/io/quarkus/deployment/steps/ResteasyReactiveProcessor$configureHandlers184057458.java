/*
 * Wires the REST request handlers to runtime settings. deploy_0 builds a recorder from the HTTP
 * configuration and maps the RuntimeConfiguration class object to the value stored under
 * proxykey193. It then hands that map, with the deployment under proxykey185, to
 * configureHandlers. Both keys must already be filled, so this task runs after the deployment task
 * and the runtime-configuration task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.HashMap;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] stepParam) {
        try {
            HttpConfiguration httpConfiguration = Config.HttpConfiguration;
            ResteasyReactiveRuntimeRecorder runtimeRecorder = new ResteasyReactiveRuntimeRecorder(httpConfiguration);
            HashMap objectMap = new HashMap();
            // The class is loaded through the thread's context class loader with initialization
            // on. A missing class raises ClassNotFoundException, which the catch below passes on
            // unchanged.
            Class objectType = Class.forName("org.jboss.resteasy.reactive.server.spi.RuntimeConfiguration",
                    true, Thread.currentThread().getContextClassLoader());
            Object objectVal = startupContext.getValue("proxykey193");
            // The map is keyed by the Class object itself, not by its name.
            objectMap.put(objectType, objectVal);
            runtimeRecorder.configureHandlers(
                    (RuntimeValue) startupContext.getValue("proxykey185"), objectMap);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
