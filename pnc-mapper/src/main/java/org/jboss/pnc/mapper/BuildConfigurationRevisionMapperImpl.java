/*
 * Converts audited build configuration revisions between the persistence model and the REST DTOs.
 * toDTO produces the full view, turning the linked SCM repository, environment, project and users
 * into refs through their own mappers, while toRef keeps only the scalar fields. toEntity goes the
 * other way, replacing each ref with an entity reference from RefToReferenceMapper, parsing the
 * string id back to an integer and finally pairing id and revision into an IdRev. Timestamps move
 * between Date and Instant, and parameter maps are copied rather than shared.
 */
package org.jboss.pnc.mapper;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.pnc.dto.BuildConfigurationRevision;
import org.jboss.pnc.dto.BuildConfigurationRevisionRef;
import org.jboss.pnc.mapper.api.BuildConfigurationRevisionMapper;
import org.jboss.pnc.mapper.api.EnvironmentMapper;
import org.jboss.pnc.mapper.api.ProjectMapper;
import org.jboss.pnc.mapper.api.SCMRepositoryMapper;
import org.jboss.pnc.mapper.api.UserMapper;
import org.jboss.pnc.model.BuildConfigurationAudited;
import org.jboss.pnc.model.IdRev;

@ApplicationScoped
public class BuildConfigurationRevisionMapperImpl implements BuildConfigurationRevisionMapper {

    private RefToReferenceMapper refToReferenceMapper;

    private ProjectMapper projectMapper;

    private EnvironmentMapper environmentMapper;

    private SCMRepositoryMapper sCMRepositoryMapper;

    private UserMapper userMapper;

    /**
     * Needed for CDI proxying; on an instance made this way every mapper field is null.
     */
    public BuildConfigurationRevisionMapperImpl() {
    }

    @Inject
    public BuildConfigurationRevisionMapperImpl(
            RefToReferenceMapper refToReferenceMapper,
            ProjectMapper projectMapper,
            EnvironmentMapper environmentMapper,
            SCMRepositoryMapper sCMRepositoryMapper,
            UserMapper userMapper) {
        this.refToReferenceMapper = refToReferenceMapper;
        this.projectMapper = projectMapper;
        this.environmentMapper = environmentMapper;
        this.sCMRepositoryMapper = sCMRepositoryMapper;
        this.userMapper = userMapper;
    }

    @Override
    public BuildConfigurationRevision toDTO(BuildConfigurationAudited dbEntity) {
        if (dbEntity == null) {
            return null;
        }

        BuildConfigurationRevision.Builder buildConfigurationRevision = BuildConfigurationRevision.builder();

        // Outgoing links use each type's own mapper to build refs; the incoming direction in
        // toEntity uses RefToReferenceMapper instead.
        buildConfigurationRevision.scmRepository(sCMRepositoryMapper.toRef(dbEntity.getRepositoryConfiguration()));
        buildConfigurationRevision.environment(environmentMapper.toRef(dbEntity.getBuildEnvironment()));
        buildConfigurationRevision.project(projectMapper.toRef(dbEntity.getProject()));
        // A null timestamp stays unset instead of failing on toInstant; the same guard repeats for
        // creation time.
        if (dbEntity.getLastModificationTime() != null) {
            buildConfigurationRevision.modificationTime(dbEntity.getLastModificationTime().toInstant());
        }
        // Copied into a LinkedHashMap so the DTO neither shares the entity's map nor loses its
        // iteration order; a null map leaves parameters unset rather than producing an empty map.
        Map<String, String> map = dbEntity.getGenericParameters();
        if (map != null) {
            buildConfigurationRevision.parameters(new LinkedHashMap<>(map));
        }
        buildConfigurationRevision.creationUser(userMapper.toRef(dbEntity.getCreationUser()));
        buildConfigurationRevision.modificationUser(userMapper.toRef(dbEntity.getLastModificationUser()));
        buildConfigurationRevision.rev(dbEntity.getRev());
        buildConfigurationRevision.name(dbEntity.getName());
        buildConfigurationRevision.buildScript(dbEntity.getBuildScript());
        buildConfigurationRevision.scmRevision(dbEntity.getScmRevision());
        if (dbEntity.getCreationTime() != null) {
            buildConfigurationRevision.creationTime(dbEntity.getCreationTime().toInstant());
        }
        buildConfigurationRevision.buildType(dbEntity.getBuildType());
        buildConfigurationRevision.defaultAlignmentParams(dbEntity.getDefaultAlignmentParams());
        buildConfigurationRevision.brewPullActive(dbEntity.isBrewPullActive());
        // The id must be non-null here because toString is called on it without a check; an id of
        // 7 becomes "7".
        buildConfigurationRevision.id(dbEntity.getId().toString());

        return buildConfigurationRevision.build();
    }

    @Override
    public BuildConfigurationAudited toEntity(BuildConfigurationRevision dtoEntity) {
        if (dtoEntity == null) {
            return null;
        }

        // Filled through setters on a fresh instance rather than a builder, so the order of the
        // steps below matters for the final IdRev.
        BuildConfigurationAudited buildConfigurationAudited = new BuildConfigurationAudited();

        buildConfigurationAudited
                .setRepositoryConfiguration(refToReferenceMapper.toEntityReference(dtoEntity.getScmRepository()));
        buildConfigurationAudited
                .setBuildEnvironment(refToReferenceMapper.toEntityReference(dtoEntity.getEnvironment()));
        if (dtoEntity.getModificationTime() != null) {
            buildConfigurationAudited.setLastModificationTime(Date.from(dtoEntity.getModificationTime()));
        }
        Map<String, String> map = dtoEntity.getParameters();
        if (map != null) {
            buildConfigurationAudited.setGenericParameters(new LinkedHashMap<>(map));
        }
        buildConfigurationAudited.setCreationUser(refToReferenceMapper.toEntityReference(dtoEntity.getCreationUser()));
        buildConfigurationAudited
                .setLastModificationUser(refToReferenceMapper.toEntityReference(dtoEntity.getModificationUser()));
        // A null DTO id leaves the entity id unassigned; otherwise "7" parses to 7, and a
        // non-numeric string throws NumberFormatException.
        if (dtoEntity.getId() != null) {
            buildConfigurationAudited.setId(Integer.parseInt(dtoEntity.getId()));
        }
        buildConfigurationAudited.setRev(dtoEntity.getRev());
        buildConfigurationAudited.setName(dtoEntity.getName());
        buildConfigurationAudited.setBuildScript(dtoEntity.getBuildScript());
        buildConfigurationAudited.setScmRevision(dtoEntity.getScmRevision());
        buildConfigurationAudited.setProject(refToReferenceMapper.toEntityReference(dtoEntity.getProject()));
        buildConfigurationAudited.setBuildType(dtoEntity.getBuildType());
        if (dtoEntity.getCreationTime() != null) {
            buildConfigurationAudited.setCreationTime(Date.from(dtoEntity.getCreationTime()));
        }
        buildConfigurationAudited.setDefaultAlignmentParams(dtoEntity.getDefaultAlignmentParams());
        buildConfigurationAudited.setBrewPullActive(dtoEntity.isBrewPullActive());
        // Must come after setId, since it reads the id back from the entity: with id "7" and rev 3
        // it yields IdRev(7, 3). Placed before setId, it would pair the revision with whatever id
        // the fresh instance held.
        buildConfigurationAudited.setIdRev(new IdRev(buildConfigurationAudited.getId(), dtoEntity.getRev()));

        return buildConfigurationAudited;
    }

    /**
     * Lighter view with no project, environment, repository, users or parameters, so it needs none
     * of the injected mappers; like toDTO it requires a non-null id.
     */
    @Override
    public BuildConfigurationRevisionRef toRef(BuildConfigurationAudited dbEntity) {
        if (dbEntity == null) {
            return null;
        }

        BuildConfigurationRevisionRef.Builder buildConfigurationRevisionRef = BuildConfigurationRevisionRef
                .refBuilder();

        if (dbEntity.getLastModificationTime() != null) {
            buildConfigurationRevisionRef.modificationTime(dbEntity.getLastModificationTime().toInstant());
        }
        buildConfigurationRevisionRef.rev(dbEntity.getRev());
        buildConfigurationRevisionRef.name(dbEntity.getName());
        buildConfigurationRevisionRef.buildScript(dbEntity.getBuildScript());
        buildConfigurationRevisionRef.scmRevision(dbEntity.getScmRevision());
        if (dbEntity.getCreationTime() != null) {
            buildConfigurationRevisionRef.creationTime(dbEntity.getCreationTime().toInstant());
        }
        buildConfigurationRevisionRef.buildType(dbEntity.getBuildType());
        buildConfigurationRevisionRef.defaultAlignmentParams(dbEntity.getDefaultAlignmentParams());
        buildConfigurationRevisionRef.brewPullActive(dbEntity.isBrewPullActive());
        buildConfigurationRevisionRef.id(dbEntity.getId().toString());

        return buildConfigurationRevisionRef.build();
    }
}
