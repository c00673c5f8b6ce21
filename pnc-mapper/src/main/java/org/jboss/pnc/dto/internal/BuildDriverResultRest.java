/*
 * Immutable build driver result holding a build status and an output checksum.
 */
package org.jboss.pnc.dto.internal;

import lombok.Builder;
import lombok.Value;

import org.jboss.pnc.enums.BuildStatus;

@Value
@Builder(builderClassName = "Builder")
public class BuildDriverResultRest {
    BuildStatus buildStatus;
    String outputChecksum;
}
