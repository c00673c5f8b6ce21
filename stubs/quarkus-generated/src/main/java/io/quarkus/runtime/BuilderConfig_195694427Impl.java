// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for BuilderConfig.
package io.quarkus.runtime;

public class BuilderConfig_195694427Impl {
}
