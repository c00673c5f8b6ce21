/*
 * Labels a deliverable analyzer report holds in its EnumSet, none or several.
 */
package org.jboss.pnc.api.enums;

public enum DeliverableAnalyzerReportLabel {
    DELETED, SCRATCH, RELEASED
}
