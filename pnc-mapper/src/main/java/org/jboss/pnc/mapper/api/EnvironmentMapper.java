/*
 * Converts build environments between the DTO and the database entity; toRef returns the
 * environment in reference form.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.Environment;
import org.jboss.pnc.model.BuildEnvironment;

public interface EnvironmentMapper {
    BuildEnvironment toEntity(Environment dtoEntity);

    Environment toDTO(BuildEnvironment dbEntity);

    Environment toRef(BuildEnvironment dbEntity);
}
