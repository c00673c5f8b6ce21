/*
 * Immutable environment driver result holding a completion status and SSH credentials.
 */
package org.jboss.pnc.dto.internal;

import lombok.Builder;
import lombok.Value;

import org.jboss.pnc.enums.CompletionStatus;

@Value
@Builder(builderClassName = "Builder")
public class EnvironmentDriverResultRest {
    CompletionStatus completionStatus;
    SshCredentialsRest sshCredentials;
}
