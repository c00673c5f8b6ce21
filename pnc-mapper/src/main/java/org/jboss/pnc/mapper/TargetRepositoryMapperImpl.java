/*
 * Converts target repositories between the DTO and the entity. It copies the temporary-repo flag,
 * identifier, repository path and repository type, and converts the id between a decimal string
 * and an Integer. A null id stays unset on either side. toEntity uses the entity's newBuilder, and
 * toDTO uses the DTO's refBuilder.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.mapper.api.TargetRepositoryMapper;
import org.jboss.pnc.model.TargetRepository;

@ApplicationScoped
public class TargetRepositoryMapperImpl implements TargetRepositoryMapper {

    @Override
    public TargetRepository toEntity(org.jboss.pnc.dto.TargetRepository dtoEntity) {
        if ( dtoEntity == null ) {
            return null;
        }

        TargetRepository.Builder targetRepository = TargetRepository.newBuilder();

        if ( dtoEntity.getId() != null ) {
            // The string "12" becomes 12; a non-numeric id throws NumberFormatException.
            targetRepository.id( Integer.parseInt( dtoEntity.getId() ) );
        }
        targetRepository.temporaryRepo( dtoEntity.getTemporaryRepo() );
        targetRepository.identifier( dtoEntity.getIdentifier() );
        targetRepository.repositoryPath( dtoEntity.getRepositoryPath() );
        targetRepository.repositoryType( dtoEntity.getRepositoryType() );

        return targetRepository.build();
    }

    @Override
    public org.jboss.pnc.dto.TargetRepository toDTO(TargetRepository dbEntity) {
        if ( dbEntity == null ) {
            return null;
        }

        org.jboss.pnc.dto.TargetRepository.Builder targetRepository = org.jboss.pnc.dto.TargetRepository.refBuilder();

        if ( dbEntity.getId() != null ) {
            // The guard keeps a missing id null instead of turning it into the string "null".
            targetRepository.id( String.valueOf( dbEntity.getId() ) );
        }
        targetRepository.temporaryRepo( dbEntity.getTemporaryRepo() );
        targetRepository.identifier( dbEntity.getIdentifier() );
        targetRepository.repositoryType( dbEntity.getRepositoryType() );
        targetRepository.repositoryPath( dbEntity.getRepositoryPath() );

        return targetRepository.build();
    }
}
