/*
 * Status values for a DeleteOperationResult: success, failure or system error.
 */
package org.jboss.pnc.enums;

public enum ResultStatus {
    SUCCESS, FAILED, SYSTEM_ERROR
}
