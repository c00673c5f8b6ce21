/*
 * The two alignment preferences, temporary or persistent; the execution configuration DTO carries
 * one of them.
 */
package org.jboss.pnc.api.enums;

public enum AlignmentPreference {
    PREFER_TEMPORARY, PREFER_PERSISTENT
}
