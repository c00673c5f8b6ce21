/*
 * Startup task that passes a fixed set of configuration property names to
 * DeprecatedRuntimePropertiesRecorder.reportDeprecatedProperties. It uses no value from the
 * startup context and stores nothing back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder;

import java.util.LinkedHashSet;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, Object[] results) {
        DeprecatedRuntimePropertiesRecorder recorder = new DeprecatedRuntimePropertiesRecorder();
        // LinkedHashSet keeps the names in insertion order and drops any repeat, so the recorder
        // sees each name once, in the order added.
        LinkedHashSet set = new LinkedHashSet();
        set.add("quarkus.management.ssl.certificate.key-store-key-password");
        set.add("quarkus.http.ssl.certificate.key-store-key-password");
        set.add("quarkus.log.handler.console.color");
        set.add("quarkus.management.ssl.certificate.key-store-key-password-key");
        set.add("quarkus.management.ssl.certificate.key-store-key-alias");
        set.add("quarkus.http.auth.form.redirect-after-login");
        set.add("quarkus.http.ssl.certificate.key-store-key-password-key");
        set.add("quarkus.http.ssl.certificate.key-store-key-alias");
        set.add("quarkus.log.console.color");
        // Called once with the whole set after every name has been added.
        recorder.reportDeprecatedProperties(set);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
