/*
 * Converts between a delete-operation response DTO and the coordinator's Result, in both
 * directions.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.response.DeleteOperationResult;
import org.jboss.pnc.spi.coordinator.Result;

public interface ResultMapper {
    Result toEntity(DeleteOperationResult dtoEntity);

    DeleteOperationResult toDTO(Result entity);
}
