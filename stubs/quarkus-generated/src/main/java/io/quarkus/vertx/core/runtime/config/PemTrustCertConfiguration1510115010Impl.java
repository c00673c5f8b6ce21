// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for PemTrustCertConfiguration.
package io.quarkus.vertx.core.runtime.config;

public class PemTrustCertConfiguration1510115010Impl {
}
