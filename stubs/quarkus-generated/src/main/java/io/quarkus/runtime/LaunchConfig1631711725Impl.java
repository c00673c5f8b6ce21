// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for LaunchConfig.
package io.quarkus.runtime;

public class LaunchConfig1631711725Impl {
}
