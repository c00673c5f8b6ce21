// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for P12KeyStoreConfig.
package io.quarkus.tls.runtime.config;

public class P12KeyStoreConfig1628109652Impl {
}
