// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for InitRuntimeConfig.
package io.quarkus.runtime.init;

public class InitRuntimeConfig_64443516Impl {
}
