/*
 * Installs the application's shutdown listeners. deploy_0 builds a shutdown recorder from the
 * shutdown configuration. It collects the listeners stored under proxykey63 and proxykey197 into a
 * list in that order and passes the list, with the flag false, to setListeners. The tasks that
 * store those two keys must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] stepParam) {
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        ShutdownRecorder shutdownRecorder = new ShutdownRecorder(shutdownConfig);
        // The capacity of 2 matches the two listeners added below.
        ArrayList listeners = new ArrayList(2);
        Object listener = startupContext.getValue("proxykey63");
        listeners.add(listener);
        listener = startupContext.getValue("proxykey197");
        listeners.add(listener);
        shutdownRecorder.setListeners(listeners, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
