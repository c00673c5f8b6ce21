// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for VertxConfiguration.
package io.quarkus.vertx.core.runtime.config;

public class VertxConfiguration_2022638849Impl {
}
