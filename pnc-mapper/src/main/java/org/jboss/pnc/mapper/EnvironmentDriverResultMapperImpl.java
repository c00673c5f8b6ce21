/*
 * Converts the environment driver's result between its internal REST form and the SPI type. The
 * completion status is copied directly, and the SSH credentials are delegated to the injected
 * SshCredentialsMapper. The SPI side holds the credentials in a wrapped form handled by
 * OptionalMapper, so toEntity wraps the mapped credentials and toDTO unwraps them before mapping.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.pnc.dto.internal.EnvironmentDriverResultRest;
import org.jboss.pnc.mapper.api.EnvironmentDriverResultMapper;
import org.jboss.pnc.mapper.api.SshCredentialsMapper;
import org.jboss.pnc.spi.environment.EnvironmentDriverResult;

@ApplicationScoped
public class EnvironmentDriverResultMapperImpl implements EnvironmentDriverResultMapper {

    private SshCredentialsMapper sshCredentialsMapper;

    /**
     * No-argument constructor for the container; it leaves sshCredentialsMapper null.
     */
    public EnvironmentDriverResultMapperImpl() {
    }

    @Inject
    public EnvironmentDriverResultMapperImpl(SshCredentialsMapper sshCredentialsMapper) {
        this.sshCredentialsMapper = sshCredentialsMapper;
    }

    @Override
    public EnvironmentDriverResult toEntity(EnvironmentDriverResultRest environmentDriverResultRest) {
        if ( environmentDriverResultRest == null ) {
            return null;
        }

        EnvironmentDriverResult.EnvironmentDriverResultBuilder environmentDriverResult = EnvironmentDriverResult.builder();

        environmentDriverResult.completionStatus( environmentDriverResultRest.getCompletionStatus() );
        // The credentials are mapped first and then wrapped, so absent REST credentials reach the
        // wrapper as whatever the credentials mapper returns for null.
        environmentDriverResult.sshCredentials( OptionalMapper.wrap( sshCredentialsMapper.toEntity( environmentDriverResultRest.getSshCredentials() ) ) );

        return environmentDriverResult.build();
    }

    @Override
    public EnvironmentDriverResultRest toDTO(EnvironmentDriverResult entity) {
        if ( entity == null ) {
            return null;
        }

        EnvironmentDriverResultRest.Builder environmentDriverResultRest = EnvironmentDriverResultRest.builder();

        environmentDriverResultRest.completionStatus( entity.getCompletionStatus() );
        // This is the reverse order: the credentials are unwrapped first and then mapped back to
        // the REST form.
        environmentDriverResultRest.sshCredentials( sshCredentialsMapper.toDTO( OptionalMapper.unwrap( entity.getSshCredentials() ) ) );

        return environmentDriverResultRest.build();
    }
}
