/*
 * Binds every setting under the "reqour" prefix. Git settings are read from "reqour.git" into
 * GitConfig.
 */
package org.jboss.pnc.reqour.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithName;
import org.jboss.pnc.common.http.PNCHttpClientConfig;

@ConfigMapping(prefix = "reqour")
public interface ReqourConfig {

    @WithName("git")
    GitConfig gitConfigs();

    /**
     * PNC HTTP Client configuration
     */
    PNCHttpClientConfig pncHttpClientConfig();
}
