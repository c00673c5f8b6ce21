/*
 * Configuration mapping with defaults, used by App.sendCallback. The timeouts and HTTP version
 * configure its client, and the retry group sets the waits between callback attempts, doubling up
 * to the maximum delay.
 */
package org.jboss.pnc.common.http;

import java.time.Duration;

import io.smallrye.config.WithDefault;

/**
 * Settings of the HTTP client that talks to PNC services.
 */
public interface PNCHttpClientConfig {

    @WithDefault("PT30s")
    Duration connectTimeout();

    @WithDefault("PT5m")
    Duration requestTimeout();

    /**
     * When false, the callback client prefers HTTP/2 instead of fixing HTTP/1.1.
     */
    @WithDefault("false")
    boolean forceHTTP11();

    RetryConfig retryConfig();

    interface RetryConfig {

        @WithDefault("PT1s")
        Duration backoffInitialDelay();

        @WithDefault("PT60s")
        Duration backoffMaxDelay();

        /**
         * -1 means no limit.
         */
        @WithDefault("-1")
        int maxRetries();

        @WithDefault("PT20m")
        Duration maxDuration();
    }
}
