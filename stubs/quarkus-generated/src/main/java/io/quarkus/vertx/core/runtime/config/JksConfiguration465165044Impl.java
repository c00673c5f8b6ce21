// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for JksConfiguration.
package io.quarkus.vertx.core.runtime.config;

public class JksConfiguration465165044Impl {
}
