/*
 * Three rebuild modes; the execution configuration DTO carries one of them.
 */
package org.jboss.pnc.api.enums;

public enum RebuildMode {
    IMPLICIT_DEPENDENCY_CHECK, EXPLICIT_DEPENDENCY_CHECK, FORCE
}
