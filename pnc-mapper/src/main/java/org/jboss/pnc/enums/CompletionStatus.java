/*
 * Outcome values carried by the environment driver, repository manager and Repour result DTOs.
 */
package org.jboss.pnc.enums;

public enum CompletionStatus {
    SUCCESS, NO_REBUILD_REQUIRED, FAILED, CANCELLED, TIMED_OUT, SYSTEM_ERROR
}
