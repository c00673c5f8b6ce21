/*
 * Read-only view of what one build run needs: ids, the build script, the SCM location and
 * revisions, the system image, the artifact repositories to use, generic parameters, and flags for
 * temporary builds, pod retention, pulling and alignment, plus the rebuild mode. Only getters are
 * declared, so callers can read a configuration but not change it through this type.
 */
package org.jboss.pnc.spi.executor;

import java.util.List;
import java.util.Map;

import org.jboss.pnc.api.enums.AlignmentPreference;
import org.jboss.pnc.api.enums.RebuildMode;
import org.jboss.pnc.enums.BuildType;
import org.jboss.pnc.enums.SystemImageType;
import org.jboss.pnc.spi.repositorymanager.ArtifactRepository;

public interface BuildExecutionConfiguration {
    String getId();

    String getBuildContentId();

    String getUserId();

    String getBuildScript();

    String getBuildConfigurationId();

    String getName();

    String getScmRepoURL();

    String getScmRevision();

    String getScmTag();

    String getScmBuildConfigRevision();

    /**
     * Returns a boxed Boolean, so the value can be null, while the other flags here are primitive
     * boolean and cannot be.
     */
    Boolean isScmBuildConfigRevisionInternal();

    String getOriginRepoURL();

    boolean isPreBuildSyncEnabled();

    String getSystemImageId();

    String getSystemImageRepositoryUrl();

    SystemImageType getSystemImageType();

    BuildType getBuildType();

    boolean isPodKeptOnFailure();

    List<ArtifactRepository> getArtifactRepositories();

    Map<String, String> getGenericParameters();

    boolean isTempBuild();

    String getTempBuildTimestamp();

    boolean isBrewPullActive();

    String getDefaultAlignmentParams();

    AlignmentPreference getAlignmentPreference();

    RebuildMode getRebuildMode();
}
