/*
 * Converts the execution configuration of a build between its internal REST DTO and the executor
 * SPI type. toEntity reads every DTO field into a local and hands all of them to the
 * DefaultBuildExecutionConfiguration constructor, while toDTO copies them onto the DTO builder one
 * by one. The user is translated through the static fromUser and toUser helpers on the mapper
 * interface, and artifact repository lists are converted element by element by the injected
 * ArtifactRepositoryMapper through the two protected list helpers. Parameter maps are copied in
 * both directions, never shared.
 */
package org.jboss.pnc.mapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.pnc.api.enums.AlignmentPreference;
import org.jboss.pnc.api.enums.RebuildMode;
import org.jboss.pnc.dto.internal.ArtifactRepositoryRest;
import org.jboss.pnc.dto.internal.BuildExecutionConfigurationRest;
import org.jboss.pnc.enums.BuildType;
import org.jboss.pnc.enums.SystemImageType;
import org.jboss.pnc.mapper.api.ArtifactRepositoryMapper;
import org.jboss.pnc.mapper.api.BuildExecutionConfigurationMapper;
import org.jboss.pnc.spi.executor.BuildExecutionConfiguration;
import org.jboss.pnc.spi.executor.DefaultBuildExecutionConfiguration;
import org.jboss.pnc.spi.repositorymanager.ArtifactRepository;

@ApplicationScoped
public class BuildExecutionConfigurationMapperImpl implements BuildExecutionConfigurationMapper {

    /**
     * Used only by the two list helpers; it stays null when the no-arg constructor is used, so
     * mapping a non-null repository list would then throw.
     */
    private ArtifactRepositoryMapper artifactRepositoryMapper;

    /**
     * Exists for CDI proxying of the application-scoped bean.
     */
    public BuildExecutionConfigurationMapperImpl() {
    }

    @Inject
    public BuildExecutionConfigurationMapperImpl(ArtifactRepositoryMapper artifactRepositoryMapper) {
        this.artifactRepositoryMapper = artifactRepositoryMapper;
    }

    @Override
    public BuildExecutionConfiguration toEntity(BuildExecutionConfigurationRest buildExecutionConfigurationRest) {
        if (buildExecutionConfigurationRest == null) {
            return null;
        }

        // Locals start at null or false and every one is reassigned below, so their defaults never
        // reach the constructor; they give each constructor argument a name.
        String userId = null;
        List<ArtifactRepository> artifactRepositories = null;
        Map<String, String> genericParameters = null;
        String id = null;
        String buildContentId = null;
        String buildScript = null;
        String buildConfigurationId = null;
        String name = null;
        String scmRepoURL = null;
        String scmRevision = null;
        String scmTag = null;
        String scmBuildConfigRevision = null;
        // Boxed, unlike the other flags, so a null from the DTO getter is held here without
        // unboxing.
        Boolean scmBuildConfigRevisionInternal = null;
        String originRepoURL = null;
        boolean preBuildSyncEnabled = false;
        String systemImageId = null;
        String systemImageRepositoryUrl = null;
        SystemImageType systemImageType = null;
        BuildType buildType = null;
        boolean podKeptOnFailure = false;
        boolean tempBuild = false;
        String tempBuildTimestamp = null;
        boolean brewPullActive = false;
        String defaultAlignmentParams = null;
        AlignmentPreference alignmentPreference = null;
        RebuildMode rebuildMode = null;

        // The user value is reduced to an id by the static fromUser helper; toDTO reverses it with
        // toUser.
        userId = BuildExecutionConfigurationMapper.fromUser( buildExecutionConfigurationRest.getUser() );
        artifactRepositories = artifactRepositoryRestListToArtifactRepositoryList(
                buildExecutionConfigurationRest.getArtifactRepositories() );
        // Copied so the configuration does not share the DTO's map; a null map leaves
        // genericParameters null rather than empty.
        Map<String, String> map = buildExecutionConfigurationRest.getGenericParameters();
        if ( map != null ) {
            genericParameters = new LinkedHashMap<>( map );
        }
        // Identifiers and SCM fields are copied as plain strings with no parsing, unlike the
        // integer ids in the model mappers.
        id = buildExecutionConfigurationRest.getId();
        buildContentId = buildExecutionConfigurationRest.getBuildContentId();
        buildScript = buildExecutionConfigurationRest.getBuildScript();
        buildConfigurationId = buildExecutionConfigurationRest.getBuildConfigurationId();
        name = buildExecutionConfigurationRest.getName();
        scmRepoURL = buildExecutionConfigurationRest.getScmRepoURL();
        scmRevision = buildExecutionConfigurationRest.getScmRevision();
        scmTag = buildExecutionConfigurationRest.getScmTag();
        scmBuildConfigRevision = buildExecutionConfigurationRest.getScmBuildConfigRevision();
        scmBuildConfigRevisionInternal = buildExecutionConfigurationRest.getScmBuildConfigRevisionInternal();
        originRepoURL = buildExecutionConfigurationRest.getOriginRepoURL();
        // Primitive flags come from is-getters, so these and the later booleans cannot be null.
        preBuildSyncEnabled = buildExecutionConfigurationRest.isPreBuildSyncEnabled();
        systemImageId = buildExecutionConfigurationRest.getSystemImageId();
        systemImageRepositoryUrl = buildExecutionConfigurationRest.getSystemImageRepositoryUrl();
        systemImageType = buildExecutionConfigurationRest.getSystemImageType();
        buildType = buildExecutionConfigurationRest.getBuildType();
        podKeptOnFailure = buildExecutionConfigurationRest.isPodKeptOnFailure();
        tempBuild = buildExecutionConfigurationRest.isTempBuild();
        tempBuildTimestamp = buildExecutionConfigurationRest.getTempBuildTimestamp();
        brewPullActive = buildExecutionConfigurationRest.isBrewPullActive();
        defaultAlignmentParams = buildExecutionConfigurationRest.getDefaultAlignmentParams();
        alignmentPreference = buildExecutionConfigurationRest.getAlignmentPreference();
        rebuildMode = buildExecutionConfigurationRest.getRebuildMode();

        // Arguments are positional and many share the type String, so a misordered pair still
        // compiles and silently swaps two fields; the order must follow the constructor exactly.
        // userId sits third although it is read first, and the repository list and parameters come
        // right after podKeptOnFailure.
        DefaultBuildExecutionConfiguration buildExecutionConfiguration = new DefaultBuildExecutionConfiguration(
                id,
                buildContentId,
                userId,
                buildScript,
                buildConfigurationId,
                name,
                scmRepoURL,
                scmRevision,
                scmTag,
                scmBuildConfigRevision,
                scmBuildConfigRevisionInternal,
                originRepoURL,
                preBuildSyncEnabled,
                systemImageId,
                systemImageRepositoryUrl,
                systemImageType,
                buildType,
                podKeptOnFailure,
                artifactRepositories,
                genericParameters,
                tempBuild,
                tempBuildTimestamp,
                brewPullActive,
                defaultAlignmentParams,
                alignmentPreference,
                rebuildMode);

        return buildExecutionConfiguration;
    }

    @Override
    public BuildExecutionConfigurationRest toDTO(BuildExecutionConfiguration entity) {
        if (entity == null) {
            return null;
        }

        // Unlike toEntity, fields are set by name on a builder, so the order of the calls below
        // carries no meaning.
        BuildExecutionConfigurationRest.Builder buildExecutionConfigurationRest = BuildExecutionConfigurationRest.newBuilder();

        buildExecutionConfigurationRest.user( BuildExecutionConfigurationMapper.toUser( entity.getUserId() ) );
        buildExecutionConfigurationRest.id( entity.getId() );
        buildExecutionConfigurationRest.buildContentId( entity.getBuildContentId() );
        buildExecutionConfigurationRest.buildScript( entity.getBuildScript() );
        buildExecutionConfigurationRest.buildConfigurationId( entity.getBuildConfigurationId() );
        buildExecutionConfigurationRest.name( entity.getName() );
        buildExecutionConfigurationRest.scmRepoURL( entity.getScmRepoURL() );
        buildExecutionConfigurationRest.scmRevision( entity.getScmRevision() );
        buildExecutionConfigurationRest.scmTag( entity.getScmTag() );
        buildExecutionConfigurationRest.scmBuildConfigRevision( entity.getScmBuildConfigRevision() );
        buildExecutionConfigurationRest.scmBuildConfigRevisionInternal( entity.isScmBuildConfigRevisionInternal() );
        buildExecutionConfigurationRest.originRepoURL( entity.getOriginRepoURL() );
        buildExecutionConfigurationRest.preBuildSyncEnabled( entity.isPreBuildSyncEnabled() );
        buildExecutionConfigurationRest.buildType( entity.getBuildType() );
        buildExecutionConfigurationRest.systemImageId( entity.getSystemImageId() );
        buildExecutionConfigurationRest.systemImageRepositoryUrl( entity.getSystemImageRepositoryUrl() );
        buildExecutionConfigurationRest.systemImageType( entity.getSystemImageType() );
        buildExecutionConfigurationRest.podKeptOnFailure( entity.isPodKeptOnFailure() );
        buildExecutionConfigurationRest
                .artifactRepositories( artifactRepositoryListToArtifactRepositoryRestList( entity.getArtifactRepositories() ) );
        Map<String, String> map = entity.getGenericParameters();
        if ( map != null ) {
            // Set only when present, so a null map leaves the builder's own default for
            // genericParameters.
            buildExecutionConfigurationRest.genericParameters( new LinkedHashMap<>( map ) );
        }
        buildExecutionConfigurationRest.tempBuild( entity.isTempBuild() );
        buildExecutionConfigurationRest.tempBuildTimestamp( entity.getTempBuildTimestamp() );
        buildExecutionConfigurationRest.brewPullActive( entity.isBrewPullActive() );
        buildExecutionConfigurationRest.defaultAlignmentParams( entity.getDefaultAlignmentParams() );
        buildExecutionConfigurationRest.alignmentPreference( entity.getAlignmentPreference() );
        buildExecutionConfigurationRest.rebuildMode( entity.getRebuildMode() );

        return buildExecutionConfigurationRest.build();
    }

    /**
     * Maps each DTO to an entity through the injected mapper, keeping order and size: a list of
     * three yields three entries at the same positions. Null in gives null out, and an empty list
     * gives an empty list.
     */
    protected List<ArtifactRepository> artifactRepositoryRestListToArtifactRepositoryList(
            List<ArtifactRepositoryRest> list) {
        if ( list == null ) {
            return null;
        }

        // Pre-sized to the input length, since exactly one entry is added per element.
        List<ArtifactRepository> result = new ArrayList<>(list.size());
        for (ArtifactRepositoryRest artifactRepositoryRest : list) {
            result.add(artifactRepositoryMapper.toEntity(artifactRepositoryRest));
        }

        return result;
    }

    /**
     * Mirror of the helper above, used by toDTO, with the same null, empty and ordering behaviour.
     */
    protected List<ArtifactRepositoryRest> artifactRepositoryListToArtifactRepositoryRestList(
            List<ArtifactRepository> list) {
        if ( list == null ) {
            return null;
        }

        List<ArtifactRepositoryRest> result = new ArrayList<>(list.size());
        for ( ArtifactRepository artifactRepository : list ) {
            result.add(artifactRepositoryMapper.toDTO(artifactRepository));
        }

        return result;
    }
}
