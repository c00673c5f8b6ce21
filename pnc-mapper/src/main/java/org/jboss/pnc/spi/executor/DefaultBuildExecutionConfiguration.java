/*
 * Immutable implementation of BuildExecutionConfiguration: Lombok generates a getter for each
 * field and one constructor taking every field in declaration order. Because that constructor is
 * positional, reordering or inserting fields changes which argument lands in which field for every
 * caller, and fields of the same type such as the many Strings would be swapped without a compile
 * error.
 */
package org.jboss.pnc.spi.executor;

import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

import org.jboss.pnc.api.enums.AlignmentPreference;
import org.jboss.pnc.api.enums.RebuildMode;
import org.jboss.pnc.enums.BuildType;
import org.jboss.pnc.enums.SystemImageType;
import org.jboss.pnc.spi.repositorymanager.ArtifactRepository;

@Getter
@AllArgsConstructor
public class DefaultBuildExecutionConfiguration implements BuildExecutionConfiguration {
    private final String id;
    private final String buildContentId;
    private final String userId;
    private final String buildScript;
    private final String buildConfigurationId;
    private final String name;
    private final String scmRepoURL;
    private final String scmRevision;
    private final String scmTag;
    private final String scmBuildConfigRevision;
    /**
     * Lombok gives a boxed Boolean field a get-prefixed getter, not the is-prefixed name the
     * interface declares, so the generated getter is turned off and the method below supplies the
     * right name.
     */
    @Getter(AccessLevel.NONE)
    private final Boolean scmBuildConfigRevisionInternal;
    private final String originRepoURL;
    private final boolean preBuildSyncEnabled;
    private final String systemImageId;
    private final String systemImageRepositoryUrl;
    private final SystemImageType systemImageType;
    private final BuildType buildType;
    private final boolean podKeptOnFailure;
    /**
     * The list and map are stored as passed to the generated constructor; nothing here copies
     * them.
     */
    private final List<ArtifactRepository> artifactRepositories;
    private final Map<String, String> genericParameters;
    private final boolean tempBuild;
    private final String tempBuildTimestamp;
    private final boolean brewPullActive;
    private final String defaultAlignmentParams;
    private final AlignmentPreference alignmentPreference;
    private final RebuildMode rebuildMode;

    @Override
    public Boolean isScmBuildConfigRevisionInternal() {
        // Returns the field as is, including null.
        return scmBuildConfigRevisionInternal;
    }
}
