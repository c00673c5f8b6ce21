/*
 * Two-way conversion contract between BuildDriverResultRest and the build driver's
 * BuildDriverResult.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.internal.BuildDriverResultRest;
import org.jboss.pnc.spi.builddriver.BuildDriverResult;

public interface BuildDriverResultMapper {
    BuildDriverResult toEntity(BuildDriverResultRest buildDriverResultRest);

    BuildDriverResultRest toDTO(BuildDriverResult entity);
}
