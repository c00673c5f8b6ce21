// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for KeyStoreCredentialProviderConfig.
package io.quarkus.tls.runtime.config;

public class KeyStoreCredentialProviderConfig563998733Impl {
}
