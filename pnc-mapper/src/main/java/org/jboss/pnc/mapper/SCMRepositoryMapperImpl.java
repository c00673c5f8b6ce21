/*
 * Converts SCM repositories between the SCMRepository DTO and the RepositoryConfiguration entity,
 * copying the id, internal and external URL, and the pre-build sync flag. toEntity creates a new
 * entity. updateEntity changes an existing entity in place and touches only the external URL and,
 * when it is given, the sync flag. toRef returns the full DTO.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.dto.SCMRepository;
import org.jboss.pnc.mapper.api.SCMRepositoryMapper;
import org.jboss.pnc.model.RepositoryConfiguration;

@ApplicationScoped
public class SCMRepositoryMapperImpl implements SCMRepositoryMapper {

    @Override
    public RepositoryConfiguration toEntity(SCMRepository dtoEntity) {
        if ( dtoEntity == null ) {
            return null;
        }

        RepositoryConfiguration repositoryConfiguration = new RepositoryConfiguration();

        // A null flag on the DTO gives the new entity pre-build sync enabled; for example, a DTO
        // with only URLs set yields true.
        if ( dtoEntity.getPreBuildSyncEnabled() != null ) {
            repositoryConfiguration.setPreBuildSyncEnabled( dtoEntity.getPreBuildSyncEnabled() );
        }
        else {
            repositoryConfiguration.setPreBuildSyncEnabled( true );
        }
        // A null id stays unset; "5" becomes 5, and a non-numeric id throws NumberFormatException.
        if ( dtoEntity.getId() != null ) {
            repositoryConfiguration.setId( Integer.parseInt( dtoEntity.getId() ) );
        }
        repositoryConfiguration.setInternalUrl( dtoEntity.getInternalUrl() );
        repositoryConfiguration.setExternalUrl( dtoEntity.getExternalUrl() );

        return repositoryConfiguration;
    }

    @Override
    public void updateEntity(SCMRepository dtoEntity, RepositoryConfiguration target) {
        if ( dtoEntity == null ) {
            return;
        }

        target.setExternalUrl( dtoEntity.getExternalUrl() );
        if ( dtoEntity.getPreBuildSyncEnabled() != null ) {
            target.setPreBuildSyncEnabled( dtoEntity.getPreBuildSyncEnabled() );
        }
    }

    @Override
    public SCMRepository toDTO(RepositoryConfiguration dbEntity) {
        if ( dbEntity == null ) {
            return null;
        }

        SCMRepository.Builder sCMRepository = SCMRepository.builder();

        if ( dbEntity.getId() != null ) {
            sCMRepository.id( String.valueOf( dbEntity.getId() ) );
        }
        sCMRepository.internalUrl( dbEntity.getInternalUrl() );
        sCMRepository.externalUrl( dbEntity.getExternalUrl() );
        sCMRepository.preBuildSyncEnabled( dbEntity.isPreBuildSyncEnabled() );

        return sCMRepository.build();
    }

    @Override
    public SCMRepository toRef(RepositoryConfiguration dbEntity) {
        return toDTO( dbEntity );
    }
}
