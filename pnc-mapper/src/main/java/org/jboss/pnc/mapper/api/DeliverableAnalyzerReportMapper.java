/*
 * Two-way report mapping contract. The default getIdMapper returns a new LongIdMapper on each
 * call, converting Long ids to strings and back.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.mapper.LongIdMapper;
import org.jboss.pnc.model.DeliverableAnalyzerReport;

public interface DeliverableAnalyzerReportMapper {
    DeliverableAnalyzerReport toEntity(org.jboss.pnc.dto.DeliverableAnalyzerReport dtoEntity);

    org.jboss.pnc.dto.DeliverableAnalyzerReport toDTO(DeliverableAnalyzerReport dbEntity);

    default IdMapper<Long, String> getIdMapper() {
        return new LongIdMapper();
    }
}
