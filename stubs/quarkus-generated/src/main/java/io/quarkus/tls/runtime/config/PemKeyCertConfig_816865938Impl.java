// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for PemKeyCertConfig.
package io.quarkus.tls.runtime.config;

public class PemKeyCertConfig_816865938Impl {
}
