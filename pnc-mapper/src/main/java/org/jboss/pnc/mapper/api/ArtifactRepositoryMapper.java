/*
 * Two-way conversion contract between ArtifactRepositoryRest and the repository manager's
 * ArtifactRepository type.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.internal.ArtifactRepositoryRest;
import org.jboss.pnc.spi.repositorymanager.ArtifactRepository;

public interface ArtifactRepositoryMapper {
    ArtifactRepository toEntity(ArtifactRepositoryRest artifactRepositoryRest);

    ArtifactRepositoryRest toDTO(ArtifactRepository entity);
}
