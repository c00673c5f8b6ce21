/*
 * Immutable group, artifact and version triple that Jackson builds through its builder.
 */
package org.jboss.pnc.api.dto;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

@Value
@Builder(builderClassName = "Builder")
@Jacksonized
public class GAV {
    String groupId;
    String artifactId;
    String version;
}
