/*
 * Immutable pair of an SSH command and a password.
 */
package org.jboss.pnc.dto.internal;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(builderClassName = "Builder")
public class SshCredentialsRest {
    String command;
    String password;
}
