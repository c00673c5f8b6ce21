/*
 * Report built with the nested Builder that links an analyzer operation to its labels; the EnumSet
 * allows any subset of labels.
 */
package org.jboss.pnc.model;

import java.util.EnumSet;

import org.jboss.pnc.api.enums.DeliverableAnalyzerReportLabel;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(builderClassName = "Builder")
public class DeliverableAnalyzerReport {

    private Long id;

    private DeliverableAnalyzerOperation operation;

    private EnumSet<DeliverableAnalyzerReportLabel> labels;
}
