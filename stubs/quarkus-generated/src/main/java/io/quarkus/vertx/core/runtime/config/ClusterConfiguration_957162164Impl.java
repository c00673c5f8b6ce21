// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for ClusterConfiguration.
package io.quarkus.vertx.core.runtime.config;

public class ClusterConfiguration_957162164Impl {
}
