/*
 * Checks the AMQP client options bean qualified as "umb" when a key path and password are
 * configured. The test profile supplies both settings, and the test expects SSL enabled, a 30000
 * ms connect timeout, a 5000 ms reconnect interval, and PKCS#12 key options holding the two
 * configured values.
 */
package org.jboss.pnc.buildkitchen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.smallrye.common.annotation.Identifier;
import io.vertx.amqp.AmqpClientOptions;
import io.vertx.core.net.PfxOptions;

import jakarta.inject.Inject;

import java.util.Map;

import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(UmbClientOptionsTest.Key.class)
class UmbClientOptionsTest {

    /**
     * Quarkus restarts the application for each distinct test profile, so the bean is built with
     * these overrides in place.
     */
    public static class Key implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("build-kitchen.amqp.key", "/etc/umb/client.p12", "build-kitchen.amqp.pass", "secret");
        }
    }

    @Inject
    @Identifier("umb")
    AmqpClientOptions options;

    @Test
    void producesUmbClientOptions() {
        assertTrue(options.isSsl());
        assertEquals(30000, options.getConnectTimeout());
        assertEquals(5000, options.getReconnectInterval());
        // A ClassCastException here means the key options came back as some other type, which also
        // fails the test.
        PfxOptions pfx = (PfxOptions) options.getKeyCertOptions();
        assertEquals("/etc/umb/client.p12", pfx.getPath());
        assertEquals("secret", pfx.getPassword());
    }
}
