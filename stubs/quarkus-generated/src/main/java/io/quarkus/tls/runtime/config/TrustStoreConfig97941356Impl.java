// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for TrustStoreConfig.
package io.quarkus.tls.runtime.config;

public class TrustStoreConfig97941356Impl {
}
