/*
 * Immutable result of an environment driver: a completion status plus SSH credentials that may be
 * absent, made through a Lombok builder.
 */
package org.jboss.pnc.spi.environment;

import java.util.Optional;

import lombok.Builder;
import lombok.Getter;

import org.jboss.pnc.enums.CompletionStatus;
import org.jboss.pnc.spi.SshCredentials;

@Getter
@Builder
public class EnvironmentDriverResult {
    private final CompletionStatus completionStatus;
    private final Optional<SshCredentials> sshCredentials;
}
