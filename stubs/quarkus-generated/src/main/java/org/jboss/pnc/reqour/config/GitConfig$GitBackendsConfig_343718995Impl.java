// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for GitConfig.GitBackendsConfig.
package org.jboss.pnc.reqour.config;

public class GitConfig$GitBackendsConfig_343718995Impl {
}
