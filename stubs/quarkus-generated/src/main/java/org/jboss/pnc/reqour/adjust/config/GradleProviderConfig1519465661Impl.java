// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for GradleProviderConfig.
package org.jboss.pnc.reqour.adjust.config;

public class GradleProviderConfig1519465661Impl {
}
