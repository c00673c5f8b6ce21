/*
 * Immutable outcome of a coordinator operation, holding id, status and message, made through a
 * Lombok builder.
 */
package org.jboss.pnc.spi.coordinator;

import lombok.Builder;
import lombok.Getter;

import org.jboss.pnc.enums.ResultStatus;

@Getter
@Builder
public class Result {
    private final String id;
    private final ResultStatus status;
    private final String message;
}
