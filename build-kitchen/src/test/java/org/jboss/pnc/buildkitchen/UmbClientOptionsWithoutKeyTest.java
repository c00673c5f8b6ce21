/*
 * Runs with the default configuration, where no key is set, and checks that the "umb" AMQP options
 * then have no key store at all.
 */
package org.jboss.pnc.buildkitchen;

import static org.junit.jupiter.api.Assertions.assertNull;

import io.quarkus.test.junit.QuarkusTest;
import io.smallrye.common.annotation.Identifier;
import io.vertx.amqp.AmqpClientOptions;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

@QuarkusTest
class UmbClientOptionsWithoutKeyTest {

    @Inject
    @Identifier("umb")
    AmqpClientOptions options;

    @Test
    void setsNoKeyStoreWhenKeyIsNotConfigured() {
        assertNull(options.getKeyCertOptions());
    }
}
