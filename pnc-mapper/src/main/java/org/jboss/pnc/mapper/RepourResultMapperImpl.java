/*
 * Converts repour results between the SPI RepourResult and its internal REST form. The same three
 * fields are copied in each direction: completion status, execution root name and execution root
 * version. Each method returns null for null input and builds the target through that type's
 * builder.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.dto.internal.RepourResultRest;
import org.jboss.pnc.mapper.api.RepourResultMapper;
import org.jboss.pnc.spi.repour.RepourResult;

@ApplicationScoped
public class RepourResultMapperImpl implements RepourResultMapper {

    @Override
    public RepourResultRest toDTO(RepourResult entity) {
        if ( entity == null ) {
            return null;
        }

        RepourResultRest.Builder repourResultRest = RepourResultRest.builder();

        // The values pass across with no conversion, so both types hold the completion status,
        // root name and root version in the same types.
        repourResultRest.completionStatus( entity.getCompletionStatus() );
        repourResultRest.executionRootName( entity.getExecutionRootName() );
        repourResultRest.executionRootVersion( entity.getExecutionRootVersion() );

        return repourResultRest.build();
    }

    @Override
    public RepourResult toEntity(RepourResultRest repourResultRest) {
        if ( repourResultRest == null ) {
            return null;
        }

        RepourResult.RepourResultBuilder repourResult = RepourResult.builder();

        repourResult.completionStatus( repourResultRest.getCompletionStatus() );
        repourResult.executionRootName( repourResultRest.getExecutionRootName() );
        repourResult.executionRootVersion( repourResultRest.getExecutionRootVersion() );

        return repourResult.build();
    }
}
