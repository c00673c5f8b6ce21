/*
 * Converts an environment driver result between its internal REST form and the SPI object, in both
 * directions.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.internal.EnvironmentDriverResultRest;
import org.jboss.pnc.spi.environment.EnvironmentDriverResult;

public interface EnvironmentDriverResultMapper {
    EnvironmentDriverResult toEntity(EnvironmentDriverResultRest environmentDriverResultRest);

    EnvironmentDriverResultRest toDTO(EnvironmentDriverResult entity);
}
