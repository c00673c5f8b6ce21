/*
 * Read-only outcome of repository management for a build: built and dependency artifacts, the
 * content id and completion status.
 */
package org.jboss.pnc.spi.repositorymanager;

import java.util.List;

import org.jboss.pnc.enums.CompletionStatus;
import org.jboss.pnc.model.Artifact;

public interface RepositoryManagerResult {
    List<Artifact> getBuiltArtifacts();

    List<Artifact> getDependencies();

    String getBuildContentId();

    CompletionStatus getCompletionStatus();
}
