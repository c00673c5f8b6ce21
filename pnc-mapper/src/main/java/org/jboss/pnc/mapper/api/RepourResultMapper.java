/*
 * Converts a Repour result between its internal REST form and the SPI type, both ways.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.internal.RepourResultRest;
import org.jboss.pnc.spi.repour.RepourResult;

public interface RepourResultMapper {
    RepourResultRest toDTO(RepourResult entity);

    RepourResult toEntity(RepourResultRest repourResultRest);
}
