/*
 * Produces the AMQP client options injected under the "umb" identifier. TLS is always on, connects
 * time out after 30 seconds, and reconnects are attempted every 5 seconds; Vert.x takes both
 * values in milliseconds. A PKCS#12 client key and certificate are added from configuration only
 * when both the path and the password are set.
 */
package org.jboss.pnc.buildkitchen.umb;

import io.smallrye.common.annotation.Identifier;
import io.vertx.amqp.AmqpClientOptions;
import io.vertx.core.net.PfxOptions;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Produces;

import java.nio.file.Path;
import java.util.Optional;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ApplicationScoped
public class AmqpUmbClientOptionProducer {

    private static final Logger log = LoggerFactory.getLogger(AmqpUmbClientOptionProducer.class);

    @ConfigProperty(name = "build-kitchen.amqp.key")
    Optional<Path> keyPath;

    @ConfigProperty(name = "build-kitchen.amqp.pass")
    Optional<String> pass;

    @Produces
    @Identifier("umb")
    public AmqpClientOptions getClientOptions() {

        log.info("Setting up AMQP client options");

        AmqpClientOptions amqpClientOptions = new AmqpClientOptions()
            .setSsl(true)
            .setConnectTimeout(30000)
            .setReconnectInterval(5000);

        // If only one of the two properties is set, it is ignored and the connection uses TLS
        // without a client certificate, with no warning logged.
        if (keyPath.isPresent() && pass.isPresent()) {
            amqpClientOptions.setPfxKeyCertOptions(
                    new PfxOptions().setPath(keyPath.get().toString()).setPassword(pass.get()));
        }
        return amqpClientOptions;
    }
}
