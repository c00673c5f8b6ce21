// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for ResteasyReactiveServerRuntimeConfig.InputPartConfigGroup.
package io.quarkus.resteasy.reactive.server.runtime;

public class ResteasyReactiveServerRuntimeConfig$InputPartConfigGroup1777429950Impl {
}
