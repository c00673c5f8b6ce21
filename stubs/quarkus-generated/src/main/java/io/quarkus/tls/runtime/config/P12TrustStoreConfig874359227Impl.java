// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for P12TrustStoreConfig.
package io.quarkus.tls.runtime.config;

public class P12TrustStoreConfig874359227Impl {
}
