/*
 * Immutable transfer form of a build execution configuration, built through newBuilder(). It
 * carries the user, script, SCM coordinates, system image, artifact repositories, generic
 * parameters, and the temporary build, alignment and rebuild settings.
 */
package org.jboss.pnc.dto.internal;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Value;

import org.jboss.pnc.api.enums.AlignmentPreference;
import org.jboss.pnc.api.enums.RebuildMode;
import org.jboss.pnc.dto.User;
import org.jboss.pnc.enums.BuildType;
import org.jboss.pnc.enums.SystemImageType;

@Value
@Builder(builderClassName = "Builder", builderMethodName = "newBuilder")
public class BuildExecutionConfigurationRest {
    String id;
    String buildContentId;
    /**
     * The mapper interface's fromUser and toUser turn this into a bare id and back, so only the id
     * survives that round trip.
     */
    User user;
    String buildScript;
    String buildConfigurationId;
    String name;
    String scmRepoURL;
    String scmRevision;
    String scmTag;
    String scmBuildConfigRevision;
    Boolean scmBuildConfigRevisionInternal;
    String originRepoURL;
    /**
     * Primitive booleans default to false when the builder does not set them; the Boolean above
     * can be null.
     */
    boolean preBuildSyncEnabled;
    String systemImageId;
    String systemImageRepositoryUrl;
    SystemImageType systemImageType;
    BuildType buildType;
    boolean podKeptOnFailure;
    List<ArtifactRepositoryRest> artifactRepositories;
    Map<String, String> genericParameters;
    boolean tempBuild;
    String tempBuildTimestamp;
    boolean brewPullActive;
    String defaultAlignmentParams;
    AlignmentPreference alignmentPreference;
    RebuildMode rebuildMode;
}
