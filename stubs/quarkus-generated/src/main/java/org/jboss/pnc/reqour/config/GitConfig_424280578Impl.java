// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for GitConfig.
package org.jboss.pnc.reqour.config;

public class GitConfig_424280578Impl {
}
