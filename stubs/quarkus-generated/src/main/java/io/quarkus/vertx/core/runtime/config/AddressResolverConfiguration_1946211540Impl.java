// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for AddressResolverConfiguration.
package io.quarkus.vertx.core.runtime.config;

public class AddressResolverConfiguration_1946211540Impl {
}
