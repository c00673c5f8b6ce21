/*
 * Startup task that builds the bean container through ArcRecorder.initContainer. It uses the
 * shutdown context and the value under "proxykey29", then stores the container under
 * "proxykey123", the key the listener-notification step reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        // The results array is empty and deploy_0 never reads it.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, Object[] results) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            startupContext.putValue("proxykey123", recorder.initContainer((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (RuntimeValue)startupContext.getValue("proxykey29"), false));
        } catch (Throwable t) {
            // Rethrows any Throwable unchanged; T is inferred as an unchecked type at this call,
            // so checked exceptions need no throws clause.
            throw sneakyThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
