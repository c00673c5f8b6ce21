/*
 * Contract that maps an audited build configuration entity to the full revision DTO or its ref,
 * and the full DTO back to the audited entity.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.BuildConfigurationRevision;
import org.jboss.pnc.dto.BuildConfigurationRevisionRef;
import org.jboss.pnc.model.BuildConfigurationAudited;

public interface BuildConfigurationRevisionMapper {
    BuildConfigurationRevision toDTO(BuildConfigurationAudited dbEntity);

    BuildConfigurationAudited toEntity(BuildConfigurationRevision dtoEntity);

    BuildConfigurationRevisionRef toRef(BuildConfigurationAudited dbEntity);
}
