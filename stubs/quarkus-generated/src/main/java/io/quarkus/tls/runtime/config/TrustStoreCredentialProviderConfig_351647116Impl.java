// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for TrustStoreCredentialProviderConfig.
package io.quarkus.tls.runtime.config;

public class TrustStoreCredentialProviderConfig_351647116Impl {
}
