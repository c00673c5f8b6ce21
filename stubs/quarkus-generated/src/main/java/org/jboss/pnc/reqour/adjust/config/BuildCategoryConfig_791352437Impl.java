// Compile-time stand-in for the config mapping implementation that the Quarkus build generates for BuildCategoryConfig.
package org.jboss.pnc.reqour.adjust.config;

public class BuildCategoryConfig_791352437Impl {
}
