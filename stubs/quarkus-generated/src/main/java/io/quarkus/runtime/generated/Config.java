// Compile-time stand-in for io.quarkus.runtime.generated.Config, which the Quarkus build generates to hold the application's config roots.
package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.quarkus.virtual.threads.VirtualThreadsConfig;

public final class Config {
    /**
     * These fields are never assigned in this stub, so they stay null, unlike the class Quarkus
     * generates, which fills them from the configuration.
     */
    public static volatile BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile HttpConfiguration HttpConfiguration;
    public static volatile LiveReloadConfig LiveReloadConfig_2;
    public static volatile LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static volatile LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static volatile ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile VirtualThreadsConfig VirtualThreadsConfig_2;
}
