/*
 * Converts target repositories between DTO and entity; the DTO is written with its full package
 * because both types are named TargetRepository.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.model.TargetRepository;

public interface TargetRepositoryMapper {
    TargetRepository toEntity(org.jboss.pnc.dto.TargetRepository dtoEntity);

    org.jboss.pnc.dto.TargetRepository toDTO(TargetRepository dbEntity);
}
