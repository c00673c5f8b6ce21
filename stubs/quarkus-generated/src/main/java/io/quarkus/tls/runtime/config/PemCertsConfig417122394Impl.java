// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for PemCertsConfig.
package io.quarkus.tls.runtime.config;

public class PemCertsConfig417122394Impl {
}
