// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for KeyStoreConfig.
package io.quarkus.tls.runtime.config;

public class KeyStoreConfig961380677Impl {
}
