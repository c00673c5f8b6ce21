/*
 * Immutable report DTO with a milestone reference, submit, start and end times, a user, labels and
 * the analysed URLs. Its builder keeps Lombok's default class name, unlike the other DTOs here.
 */
package org.jboss.pnc.dto;

import java.time.Instant;
import java.util.EnumSet;
import java.util.Set;

import lombok.Builder;
import lombok.Value;

import org.jboss.pnc.api.enums.DeliverableAnalyzerReportLabel;

@Value
@Builder
public class DeliverableAnalyzerReport {
    String id;
    ProductMilestoneRef productMilestone;
    Instant submitTime;
    Instant startTime;
    Instant endTime;
    User user;
    EnumSet<DeliverableAnalyzerReportLabel> labels;
    Set<String> urls;
}
