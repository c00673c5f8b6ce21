// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for TlsConfig.
package io.quarkus.tls.runtime.config;

public class TlsConfig_68408868Impl {
}
