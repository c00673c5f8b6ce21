// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for AdjustConfig.
package org.jboss.pnc.reqour.adjust.config;

public class AdjustConfig_828085580Impl {
}
