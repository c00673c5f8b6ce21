// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for PemKeyCertConfiguration.
package io.quarkus.vertx.core.runtime.config;

public class PemKeyCertConfiguration_14420069Impl {
}
