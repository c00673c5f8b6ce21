/*
 * Startup task that loads the TLS configuration mapped under the "quarkus.tls" prefix and has
 * CertificateRecorder validate the certificates. It then stores the recorder's supplier under
 * "proxykey106". There is no catch block, so a validation failure propagates out of deploy.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate877524439 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, Object[] results) {
        CertificateRecorder recorder = new CertificateRecorder();
        // The cast requires the active configuration to be a SmallRyeConfig; otherwise a
        // ClassCastException is thrown.
        TlsConfig tlsConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");
        // Validation runs first, so the supplier is stored only if validateCertificates returns
        // normally.
        recorder.validateCertificates(tlsConfig, ((RuntimeValue)startupContext.getValue("proxykey103")), (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        startupContext.putValue("proxykey106", recorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
