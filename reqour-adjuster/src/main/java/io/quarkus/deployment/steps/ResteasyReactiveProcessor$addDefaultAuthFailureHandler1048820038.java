/*
 * Registers the default authentication failure handler for the REST deployment at startup. deploy
 * names the step and delegates to deploy_0. deploy_0 reads the deployment value under proxykey185,
 * builds the handler from it with the flag false, and stores the handler under proxykey195. The
 * task that stores proxykey185 must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] stepParam) {
        startupContext.putValue("proxykey195",
                new ResteasyReactiveRecorder().defaultAuthFailureHandler(
                        (RuntimeValue) startupContext.getValue("proxykey185"), false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
