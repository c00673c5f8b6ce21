/*
 * Converts SSH credentials between the SPI SshCredentials object and the internal
 * SshCredentialsRest form by copying the command and password strings unchanged. toEntity fills a
 * new object through setters, and toDTO uses the REST builder. Each method returns null for null
 * input, so absent credentials pass straight through callers such as the environment driver result
 * mapper.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.dto.internal.SshCredentialsRest;
import org.jboss.pnc.mapper.api.SshCredentialsMapper;
import org.jboss.pnc.spi.SshCredentials;

@ApplicationScoped
public class SshCredentialsMapperImpl implements SshCredentialsMapper {

    @Override
    public SshCredentials toEntity(SshCredentialsRest sshCredentialsRest) {
        if ( sshCredentialsRest == null ) {
            return null;
        }

        SshCredentials sshCredentials = new SshCredentials();

        sshCredentials.setCommand( sshCredentialsRest.getCommand() );
        sshCredentials.setPassword( sshCredentialsRest.getPassword() );

        return sshCredentials;
    }

    @Override
    public SshCredentialsRest toDTO(SshCredentials entity) {
        if ( entity == null ) {
            return null;
        }

        SshCredentialsRest.Builder sshCredentialsRest = SshCredentialsRest.builder();

        sshCredentialsRest.command( entity.getCommand() );
        sshCredentialsRest.password( entity.getPassword() );

        return sshCredentialsRest.build();
    }
}
