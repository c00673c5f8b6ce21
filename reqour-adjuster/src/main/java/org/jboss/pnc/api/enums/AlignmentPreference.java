/*
 * Whether a temporary build's alignment should prefer persistent or temporary versions.
 */
package org.jboss.pnc.api.enums;

public enum AlignmentPreference {
    PREFER_PERSISTENT, PREFER_TEMPORARY
}
