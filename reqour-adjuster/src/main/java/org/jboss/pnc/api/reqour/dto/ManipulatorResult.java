/*
 * Root project name and version that an alignment tool writes to its result file.
 */
package org.jboss.pnc.api.reqour.dto;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

@Value
@Builder(builderClassName = "Builder")
@Jacksonized
public class ManipulatorResult {
    String executionRootName;
    String executionRootVersion;
}
