// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for PfxConfiguration.
package io.quarkus.vertx.core.runtime.config;

public class PfxConfiguration221309700Impl {
}
