/*
 * Converts SSH credentials between the internal REST form and the SPI object, in both directions.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.internal.SshCredentialsRest;
import org.jboss.pnc.spi.SshCredentials;

public interface SshCredentialsMapper {
    SshCredentials toEntity(SshCredentialsRest sshCredentialsRest);

    SshCredentialsRest toDTO(SshCredentials entity);
}
