/*
 * Reference to a product milestone with its version and three dates as Instant values, filled in
 * by ProductMilestoneMapperImpl.
 */
package org.jboss.pnc.dto;

import java.time.Instant;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(builderClassName = "Builder", builderMethodName = "refBuilder")
public class ProductMilestoneRef {
    String id;
    String version;
    Instant startingDate;
    Instant plannedEndDate;
    Instant endDate;
}
