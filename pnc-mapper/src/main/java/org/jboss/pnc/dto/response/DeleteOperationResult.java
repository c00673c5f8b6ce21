/*
 * Mutable result of a delete request: an id, a result status and a message.
 */
package org.jboss.pnc.dto.response;

import lombok.Data;

import org.jboss.pnc.enums.ResultStatus;

@Data
public class DeleteOperationResult {
    private String id;
    private ResultStatus status;
    private String message;
}
