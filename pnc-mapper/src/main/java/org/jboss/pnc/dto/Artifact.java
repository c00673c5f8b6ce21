/*
 * Immutable artifact DTO with a nested target repository; ArtifactMapperImpl fills it from the
 * entity and writes the numeric id as a string.
 */
package org.jboss.pnc.dto;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(builderClassName = "Builder")
public class Artifact {
    String id;
    String identifier;
    String purl;
    String sha256;
    String filename;
    TargetRepository targetRepository;
}
