/*
 * The statuses a build can have, covering creation, queueing, waiting, building and each final
 * outcome.
 */
package org.jboss.pnc.enums;

public enum BuildStatus {
    NEW,
    ENQUEUED,
    WAITING_FOR_DEPENDENCIES,
    BUILDING,
    SUCCESS,
    FAILED,
    NO_REBUILD_REQUIRED,
    REJECTED,
    REJECTED_FAILED_DEPENDENCIES,
    CANCELLED,
    SYSTEM_ERROR
}
