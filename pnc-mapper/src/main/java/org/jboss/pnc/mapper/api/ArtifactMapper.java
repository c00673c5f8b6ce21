/*
 * Contract that ArtifactMapperImpl implements for the two artifact conversions.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.Artifact;

public interface ArtifactMapper {
    Artifact toDTO(org.jboss.pnc.model.Artifact dbEntity);

    org.jboss.pnc.model.Artifact toEntityWithTransientTargetRepository(Artifact dtoEntity);
}
