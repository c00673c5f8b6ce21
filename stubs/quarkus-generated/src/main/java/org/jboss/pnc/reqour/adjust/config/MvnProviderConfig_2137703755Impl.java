// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for MvnProviderConfig.
package org.jboss.pnc.reqour.adjust.config;

public class MvnProviderConfig_2137703755Impl {
}
