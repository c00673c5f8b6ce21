/*
 * Immutable repository manager result with lists of built and dependency artifacts as Artifact
 * DTOs, a build content id and a completion status.
 */
package org.jboss.pnc.dto.internal;

import java.util.List;

import lombok.Builder;
import lombok.Value;

import org.jboss.pnc.dto.Artifact;
import org.jboss.pnc.enums.CompletionStatus;

@Value
@Builder(builderClassName = "Builder")
public class RepositoryManagerResultRest {
    List<Artifact> builtArtifacts;
    List<Artifact> dependencies;
    String buildContentId;
    CompletionStatus completionStatus;
}
