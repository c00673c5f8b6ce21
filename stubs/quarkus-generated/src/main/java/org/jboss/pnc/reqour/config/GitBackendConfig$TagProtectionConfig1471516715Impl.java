// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for GitBackendConfig.TagProtectionConfig.
package org.jboss.pnc.reqour.config;

public class GitBackendConfig$TagProtectionConfig1471516715Impl {
}
