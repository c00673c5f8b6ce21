// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for PemKeyCertConfig.KeyCertConfig.
package io.quarkus.tls.runtime.config;

public class PemKeyCertConfig$KeyCertConfig_1279775377Impl {
}
