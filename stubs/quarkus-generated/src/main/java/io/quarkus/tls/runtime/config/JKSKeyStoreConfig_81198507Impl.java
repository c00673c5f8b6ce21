// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for JKSKeyStoreConfig.
package io.quarkus.tls.runtime.config;

public class JKSKeyStoreConfig_81198507Impl {
}
