/*
 * Immutable RepositoryManagerResult made through a Lombok builder named Builder, holding the built
 * artifacts, the dependency artifacts, the build content id and the completion status.
 */
package org.jboss.pnc.spi.repositorymanager;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

import org.jboss.pnc.enums.CompletionStatus;
import org.jboss.pnc.model.Artifact;

@Getter
@Builder(builderClassName = "Builder")
public class DefaultRepositoryManagerResult implements RepositoryManagerResult {
    private final List<Artifact> builtArtifacts;
    private final List<Artifact> dependencies;
    private final String buildContentId;
    private final CompletionStatus completionStatus;
}
