/*
 * CDI bean that converts artifacts between entity and DTO in both directions and hands the nested
 * target repository to the injected TargetRepositoryMapper. A null input gives null. Ids leave as
 * decimal strings and come back parsed as int, and the other four scalar fields are copied
 * unchanged.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.pnc.dto.Artifact;
import org.jboss.pnc.mapper.api.ArtifactMapper;
import org.jboss.pnc.mapper.api.TargetRepositoryMapper;

@ApplicationScoped
public class ArtifactMapperImpl implements ArtifactMapper {

    private TargetRepositoryMapper targetRepositoryMapper;

    /**
     * A no-argument constructor is needed so the container can create client proxies for this
     * application-scoped bean; an instance built this way has no TargetRepositoryMapper.
     */
    public ArtifactMapperImpl() {
    }

    @Inject
    public ArtifactMapperImpl(TargetRepositoryMapper targetRepositoryMapper) {
        this.targetRepositoryMapper = targetRepositoryMapper;
    }

    @Override
    public Artifact toDTO(org.jboss.pnc.model.Artifact dbEntity) {
        if (dbEntity == null) {
            return null;
        }

        Artifact.Builder artifact = Artifact.builder();

        // The guard gives an entity with no id a null DTO id, where String.valueOf would otherwise
        // produce the text "null".
        if (dbEntity.getId() != null) {
            artifact.id(String.valueOf(dbEntity.getId()));
        }
        artifact.identifier(dbEntity.getIdentifier());
        artifact.purl(dbEntity.getPurl());
        artifact.sha256(dbEntity.getSha256());
        artifact.filename(dbEntity.getFilename());
        // The target repository is passed to the other mapper even when it is null.
        artifact.targetRepository(targetRepositoryMapper.toDTO(dbEntity.getTargetRepository()));

        return artifact.build();
    }

    /** The target repository is mapped to a new (transient) entity, not to a reference of a stored one. */
    @Override
    public org.jboss.pnc.model.Artifact toEntityWithTransientTargetRepository(Artifact dtoEntity) {
        if (dtoEntity == null) {
            return null;
        }

        org.jboss.pnc.model.Artifact.Builder artifact = org.jboss.pnc.model.Artifact.builder();

        if (dtoEntity.getId() != null) {
            // "42" becomes 42, but a non-numeric id such as "a1" makes Integer.parseInt throw
            // NumberFormatException.
            artifact.id(Integer.parseInt(dtoEntity.getId()));
        }
        artifact.identifier(dtoEntity.getIdentifier());
        artifact.purl(dtoEntity.getPurl());
        artifact.sha256(dtoEntity.getSha256());
        artifact.filename(dtoEntity.getFilename());
        artifact.targetRepository(targetRepositoryMapper.toEntity(dtoEntity.getTargetRepository()));

        return artifact.build();
    }
}
