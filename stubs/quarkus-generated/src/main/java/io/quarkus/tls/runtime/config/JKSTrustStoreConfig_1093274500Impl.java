// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for JKSTrustStoreConfig.
package io.quarkus.tls.runtime.config;

public class JKSTrustStoreConfig_1093274500Impl {
}
