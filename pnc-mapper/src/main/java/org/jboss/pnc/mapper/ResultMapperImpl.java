/*
 * Converts between the coordinator's Result and the DeleteOperationResult response by copying the
 * id, status and message unchanged. toEntity uses Result's builder, while toDTO fills a new
 * DeleteOperationResult through its setters. Both methods return null for null input.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.dto.response.DeleteOperationResult;
import org.jboss.pnc.mapper.api.ResultMapper;
import org.jboss.pnc.spi.coordinator.Result;

@ApplicationScoped
public class ResultMapperImpl implements ResultMapper {

    @Override
    public Result toEntity(DeleteOperationResult dtoEntity) {
        if ( dtoEntity == null ) {
            return null;
        }

        Result.ResultBuilder result = Result.builder();

        result.id( dtoEntity.getId() );
        result.status( dtoEntity.getStatus() );
        result.message( dtoEntity.getMessage() );

        return result.build();
    }

    @Override
    public DeleteOperationResult toDTO(Result entity) {
        if ( entity == null ) {
            return null;
        }

        // Any response fields not copied below stay at the response's defaults.
        DeleteOperationResult deleteOperationResult = new DeleteOperationResult();

        deleteOperationResult.setId( entity.getId() );
        deleteOperationResult.setStatus( entity.getStatus() );
        deleteOperationResult.setMessage( entity.getMessage() );

        return deleteOperationResult;
    }
}
