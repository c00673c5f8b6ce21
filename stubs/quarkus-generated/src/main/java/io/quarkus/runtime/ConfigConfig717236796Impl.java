// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for ConfigConfig.
package io.quarkus.runtime;

public class ConfigConfig717236796Impl {
}
