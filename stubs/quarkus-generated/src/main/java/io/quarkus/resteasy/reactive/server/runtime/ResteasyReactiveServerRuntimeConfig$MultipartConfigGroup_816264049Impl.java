// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for ResteasyReactiveServerRuntimeConfig.MultipartConfigGroup.
package io.quarkus.resteasy.reactive.server.runtime;

public class ResteasyReactiveServerRuntimeConfig$MultipartConfigGroup_816264049Impl {
}
