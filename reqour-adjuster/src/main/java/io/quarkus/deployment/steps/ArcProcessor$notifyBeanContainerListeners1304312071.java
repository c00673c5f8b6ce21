/*
 * Startup task that passes the container stored under "proxykey123" to
 * ArcRecorder.initBeanContainer, together with a one-element list holding the value under
 * "proxykey101". It stores the result under "proxykey125" and rethrows any failure unchanged
 * through sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, Object[] results) {
        try {
            ArcRecorder recorder = new ArcRecorder();
            // Capacity 1 matches the single element added; the value is added even if it is null.
            ArrayList list = new ArrayList(1);
            list.add(startupContext.getValue("proxykey101"));
            // The cast fails with ClassCastException if the value stored under "proxykey123" is
            // not an ArcContainer.
            startupContext.putValue("proxykey125", recorder.initBeanContainer((ArcContainer)startupContext.getValue("proxykey123"), list));
        } catch (Throwable t) {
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
