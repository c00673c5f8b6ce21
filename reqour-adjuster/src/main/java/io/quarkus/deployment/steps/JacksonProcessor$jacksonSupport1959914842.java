/*
 * Startup task that asks the Jackson support recorder for a supplier, given no value, and stores
 * it in the shared StartupContext under a key for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, Object[] parameters) {
        // call the recorder methods
        JacksonSupportRecorder recorder = new JacksonSupportRecorder();

        // Optional.empty() means no value is passed to the supplier; the result is stored under
        // "proxykey61".
        startupContext.putValue("proxykey61", recorder.supplier(Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
