/*
 * Startup task that configures Mutiny's infrastructure from values that earlier tasks left in the
 * shared StartupContext: a scheduled executor, the shutdown context and a thread context handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, Object[] parameters) {
        // call the recorder methods
        MutinyInfrastructure recorder = new MutinyInfrastructure();

        // All three values are read by key and cast, so the tasks that store "proxykey43",
        // "proxykey18" and the ShutdownContext must run before this one; a stored value of another
        // type fails the cast with ClassCastException.
        recorder.configureMutinyInfrastructure(
                (ScheduledExecutorService) startupContext.getValue("proxykey43"),
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                (ContextHandler) startupContext.getValue("proxykey18"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
