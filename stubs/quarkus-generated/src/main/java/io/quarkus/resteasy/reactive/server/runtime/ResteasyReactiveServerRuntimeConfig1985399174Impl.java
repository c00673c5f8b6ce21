// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for ResteasyReactiveServerRuntimeConfig.
package io.quarkus.resteasy.reactive.server.runtime;

public class ResteasyReactiveServerRuntimeConfig1985399174Impl {
}
