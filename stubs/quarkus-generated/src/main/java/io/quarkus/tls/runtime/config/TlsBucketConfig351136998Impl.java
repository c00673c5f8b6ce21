// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for TlsBucketConfig.
package io.quarkus.tls.runtime.config;

public class TlsBucketConfig351136998Impl {
}
