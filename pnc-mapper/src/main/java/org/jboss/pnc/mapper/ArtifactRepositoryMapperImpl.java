/*
 * Converts artifact repository descriptions between the internal REST DTO and the
 * repository-manager SPI type, copying id, name, url, releases and snapshots one-for-one in both
 * directions; it holds no state and uses no other mapper, so either direction can be called at any
 * time.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.dto.internal.ArtifactRepositoryRest;
import org.jboss.pnc.mapper.api.ArtifactRepositoryMapper;
import org.jboss.pnc.spi.repositorymanager.ArtifactRepository;
import org.jboss.pnc.spi.repositorymanager.DefaultArtifactRepository;

@ApplicationScoped
public class ArtifactRepositoryMapperImpl implements ArtifactRepositoryMapper {

    @Override
    public ArtifactRepository toEntity(ArtifactRepositoryRest artifactRepositoryRest) {
        // Null maps to null instead of to an empty repository.
        if (artifactRepositoryRest == null) {
            return null;
        }

        // The entity side is always built as a DefaultArtifactRepository, so a round trip keeps
        // the five fields but not the concrete class of an entity passed to toDTO.
        DefaultArtifactRepository.Builder artifactRepository = DefaultArtifactRepository.builder();

        artifactRepository.id(artifactRepositoryRest.getId());
        artifactRepository.name(artifactRepositoryRest.getName());
        artifactRepository.url(artifactRepositoryRest.getUrl());
        artifactRepository.releases(artifactRepositoryRest.getReleases());
        artifactRepository.snapshots(artifactRepositoryRest.getSnapshots());

        return artifactRepository.build();
    }

    @Override
    public ArtifactRepositoryRest toDTO(ArtifactRepository entity) {
        if (entity == null) {
            return null;
        }

        // Same five fields in the same order as toEntity, so the two directions stay mirror
        // images.
        ArtifactRepositoryRest.Builder artifactRepositoryRest = ArtifactRepositoryRest.builder();

        artifactRepositoryRest.id(entity.getId());
        artifactRepositoryRest.name(entity.getName());
        artifactRepositoryRest.url(entity.getUrl());
        artifactRepositoryRest.releases(entity.getReleases());
        artifactRepositoryRest.snapshots(entity.getSnapshots());

        return artifactRepositoryRest.build();
    }
}
