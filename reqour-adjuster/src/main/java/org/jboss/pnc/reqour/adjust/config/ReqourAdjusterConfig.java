package org.jboss.pnc.reqour.adjust.config;

import io.smallrye.config.ConfigMapping;

/**
 * Keys live under reqour-adjuster, e.g. reqour-adjuster.maven-executable.
 */
@ConfigMapping(prefix = "reqour-adjuster")
public interface ReqourAdjusterConfig {

    /**
     * A way to set the {@code reqour adjust} config values.
     */
    AdjustConfig adjust();

    /**
     * Path to {@code maven} executable.
     */
    String mavenExecutable();
}
