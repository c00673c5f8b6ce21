// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for EventBusConfiguration.
package io.quarkus.vertx.core.runtime.config;

public class EventBusConfiguration604027616Impl {
}
