/*
 * Checks one mapper at a time against concrete values, taking every mapper from the shared Weld
 * container so its real collaborators are wired in. Most tests build a DTO and pass it through
 * roundTrip, which asserts that toEntity followed by toDTO gives back an equal DTO, then inspect
 * the entity to see how string ids, Optionals and nested references were converted. Tests that
 * start from an entity instead, such as those for attachments, build configuration revisions and
 * analyzer reports, check selected fields in each direction. The static helpers build the small
 * entities and DTOs that several tests share.
 */
package org.jboss.pnc.mapper;

import static org.jboss.pnc.mapper.Container.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import org.jboss.pnc.api.enums.AlignmentPreference;
import org.jboss.pnc.api.enums.DeliverableAnalyzerReportLabel;
import org.jboss.pnc.api.enums.RebuildMode;
import org.jboss.pnc.dto.Artifact;
import org.jboss.pnc.dto.Attachment;
import org.jboss.pnc.dto.BuildConfigurationRevision;
import org.jboss.pnc.dto.BuildRef;
import org.jboss.pnc.dto.Environment;
import org.jboss.pnc.dto.SCMRepository;
import org.jboss.pnc.dto.internal.ArtifactRepositoryRest;
import org.jboss.pnc.dto.internal.BuildDriverResultRest;
import org.jboss.pnc.dto.internal.BuildExecutionConfigurationRest;
import org.jboss.pnc.dto.internal.EnvironmentDriverResultRest;
import org.jboss.pnc.dto.internal.RepositoryManagerResultRest;
import org.jboss.pnc.dto.internal.RepourResultRest;
import org.jboss.pnc.dto.internal.SshCredentialsRest;
import org.jboss.pnc.dto.response.DeleteOperationResult;
import org.jboss.pnc.enums.AttachmentType;
import org.jboss.pnc.enums.BuildStatus;
import org.jboss.pnc.enums.BuildType;
import org.jboss.pnc.enums.CompletionStatus;
import org.jboss.pnc.enums.ResultStatus;
import org.jboss.pnc.enums.SystemImageType;
import org.jboss.pnc.mapper.api.*;
import org.jboss.pnc.model.BuildConfigurationAudited;
import org.jboss.pnc.model.BuildEnvironment;
import org.jboss.pnc.model.BuildRecord;
import org.jboss.pnc.model.DeliverableAnalyzerOperation;
import org.jboss.pnc.model.DeliverableAnalyzerReport;
import org.jboss.pnc.model.IdRev;
import org.jboss.pnc.model.ProductMilestone;
import org.jboss.pnc.model.Project;
import org.jboss.pnc.model.RepositoryConfiguration;
import org.jboss.pnc.model.RepositoryType;
import org.jboss.pnc.model.User;
import org.jboss.pnc.spi.builddriver.BuildDriverResult;
import org.jboss.pnc.spi.environment.EnvironmentDriverResult;
import org.jboss.pnc.spi.executor.BuildExecutionConfiguration;
import org.jboss.pnc.spi.repositorymanager.RepositoryManagerResult;
import org.junit.jupiter.api.Test;

/** Each mapper taken from the CDI container, with its collaborators injected. */
class MappersTest {

    /**
     * A fixed instant instead of the current time, so expected values can be written into
     * assertions and compared exactly; it is set as a Date on entities and expected as
     * DATE.toInstant() on DTOs.
     */
    static final Date DATE = new Date(1_700_000_000_000L);

    /** Maps the DTO to the entity and back, expects the same DTO, and returns the entity. */
    static <D, E> E roundTrip(D dto, Function<D, E> toEntity, Function<E, D> toDTO) {
        // DTO to entity first; the entity is returned so callers can inspect field-level
        // conversions after the equality check.
        E entity = toEntity.apply(dto);
        // Relies on the DTO's equals comparing values: any field dropped or altered in either
        // direction makes the DTO that comes back differ and fails here.
        assertEquals(dto, toDTO.apply(entity));
        return entity;
    }

    /**
     * Entity with only an id, enough for mappers that turn a related build record into a reference
     * carrying just its id; for example id 7 becomes a BuildRef with id "7".
     */
    static BuildRecord buildRecord(long id) {
        BuildRecord record = new BuildRecord();
        record.setId(id);
        return record;
    }

    /**
     * User entity with just id and username, the two fields later read back through a DTO's
     * creation user or operation user.
     */
    static User user(int id, String username) {
        User user = new User();
        user.setId(id);
        user.setUsername(username);
        return user;
    }

    /**
     * Artifact DTO with the string id "11" and a nested target repository;
     * mapsRepositoryManagerResult expects the id to come out as the number 11 on the entity.
     */
    static Artifact artifact() {
        return Artifact.builder()
                .id("11")
                .identifier("org.acme:lib:jar:1.0")
                .purl("pkg:maven/org.acme/lib@1.0")
                .sha256("abc")
                .filename("lib-1.0.jar")
                .targetRepository(targetRepository())
                .build();
    }

    /**
     * Target repository DTO with string id "4" and type MAVEN; mapsTargetRepository expects entity
     * id 4, and mapsRepositoryManagerResult expects the type to survive inside an artifact.
     */
    static org.jboss.pnc.dto.TargetRepository targetRepository() {
        return org.jboss.pnc.dto.TargetRepository.refBuilder()
                .id("4")
                .temporaryRepo(false)
                .identifier("indy-maven")
                .repositoryPath("/api/content/maven/hosted/pnc-builds")
                .repositoryType(RepositoryType.MAVEN)
                .build();
    }

    /**
     * Every field of the REST form, including the boxed release and snapshot flags, must survive
     * DTO to entity to DTO; the entity is then checked for holding the same URL string.
     */
    @Test
    void mapsArtifactRepository() {
        ArtifactRepositoryMapper mapper = get(ArtifactRepositoryMapper.class);
        ArtifactRepositoryRest dto = ArtifactRepositoryRest.builder()
                .id("shared")
                .name("Shared")
                .url("http://localhost:8081/maven")
                .releases(true)
                .snapshots(false)
                .build();
        assertEquals("http://localhost:8081/maven", roundTrip(dto, mapper::toEntity, mapper::toDTO).getUrl());
    }

    /**
     * Starts from an entity and exercises toDTO, toRef, toEntity, toImportedDTO and updateEntity
     * in turn, checking the id and build reference conversions in each.
     */
    @Test
    void mapsAttachment() {
        AttachmentMapper mapper = get(AttachmentMapper.class);
        org.jboss.pnc.model.Attachment entity = org.jboss.pnc.model.Attachment.builder()
                .id(3)
                .name("log")
                .description("build log")
                .url("http://localhost/log")
                .sha256("abc")
                .type(AttachmentType.LOG)
                .creationTime(DATE)
                .buildRecord(buildRecord(7))
                .build();

        // Integer id 3 becomes "3", the Date creation time becomes an Instant, and the build
        // record with id 7 becomes a BuildRef holding only id "7".
        Attachment dto = mapper.toDTO(entity);
        // In the attachment builder, build(BuildRef) sets the build reference field and the final
        // build() creates the DTO; the two calls share a name but do different things.
        assertEquals(
                Attachment.builder()
                        .id("3")
                        .name("log")
                        .description("build log")
                        .url("http://localhost/log")
                        .sha256("abc")
                        .type(AttachmentType.LOG)
                        .creationTime(DATE.toInstant())
                        .build(BuildRef.refBuilder().id("7").build())
                        .build(),
                dto);
        assertEquals("3", mapper.toRef(entity).getId());

        // The reverse direction parses "3" back to 3 and gives a build record carrying id 7L,
        // parsed from the BuildRef.
        org.jboss.pnc.model.Attachment back = mapper.toEntity(dto);
        assertEquals(3, back.getId());
        assertEquals(7L, back.getBuildRecord().getId());
        assertEquals("abc", back.getSha256());

        // The imported form leaves out the id and the build reference but keeps content fields
        // such as the URL.
        Attachment imported = mapper.toImportedDTO(entity);
        assertNull(imported.getId());
        assertNull(imported.getBuild());
        assertEquals("http://localhost/log", imported.getUrl());

        // The update DTO sets only name, type and build; the checks that follow show those three
        // overwrite the entity, with build "8" becoming build record id 8, while the sha256 left
        // null here does not clear the entity's value.
        mapper.updateEntity(
                Attachment.builder()
                        .name("renamed")
                        .type(AttachmentType.REPORT)
                        .build(BuildRef.refBuilder().id("8").build())
                        .build(),
                entity);
        assertEquals("renamed", entity.getName());
        assertEquals(AttachmentType.REPORT, entity.getType());
        assertEquals(8L, entity.getBuildRecord().getId());
        assertEquals("abc", entity.getSha256()); // not updated
    }

    /**
     * Maps a hand-built audited configuration to a DTO and back, checking that related entities
     * become nested DTOs with their names and that the way back gives related entities with the
     * same ids.
     */
    @Test
    void mapsBuildConfigurationRevision() {
        BuildConfigurationRevisionMapper mapper = get(BuildConfigurationRevisionMapper.class);
        Project project = new Project();
        project.setId(1);
        project.setName("pnc");
        RepositoryConfiguration repository = new RepositoryConfiguration();
        repository.setId(2);
        repository.setInternalUrl("git+ssh://localhost/pnc.git");
        BuildConfigurationAudited entity = new BuildConfigurationAudited();
        entity.setIdRev(new IdRev(10, 4));
        entity.setId(10);
        entity.setRev(4);
        entity.setName("pnc-build");
        entity.setBuildType(BuildType.MVN);
        entity.setCreationTime(DATE);
        entity.setGenericParameters(Map.of("KEY", "value"));
        entity.setProject(project);
        entity.setBuildEnvironment(BuildEnvironment.builder().id(5).name("OpenJDK 17").build());
        entity.setRepositoryConfiguration(repository);
        entity.setCreationUser(user(3, "builder"));

        // Id 10 and rev 4 come out as the string "10" and the integer 4; the unset modification
        // user stays null, and the entity's generic parameters appear under the DTO name
        // parameters.
        BuildConfigurationRevision dto = mapper.toDTO(entity);
        assertEquals("10", dto.getId());
        assertEquals(4, dto.getRev());
        assertEquals("pnc", dto.getProject().getName());
        assertEquals("OpenJDK 17", dto.getEnvironment().getName());
        assertEquals("git+ssh://localhost/pnc.git", dto.getScmRepository().getInternalUrl());
        assertEquals("builder", dto.getCreationUser().getUsername());
        assertNull(dto.getModificationUser());
        assertEquals(Map.of("KEY", "value"), dto.getParameters());

        // IdRev(10, 4) is rebuilt from the DTO's id and rev, and each related entity is rebuilt
        // from its nested DTO's id.
        BuildConfigurationAudited back = mapper.toEntity(dto);
        assertEquals(new IdRev(10, 4), back.getIdRev());
        assertEquals(1, back.getProject().getId());
        assertEquals(5, back.getBuildEnvironment().getId());
        assertEquals(2, back.getRepositoryConfiguration().getId());
        assertEquals(3, back.getCreationUser().getId());
        assertEquals(BuildType.MVN, back.getBuildType());

        // The reference form still carries the name and the revision number.
        assertEquals("pnc-build", mapper.toRef(entity).getName());
        assertEquals(4, mapper.toRef(entity).getRev());
    }

    /**
     * The DTO holds the checksum as a plain string and the entity wraps it, so "md5" becomes
     * Optional.of("md5") and the round trip unwraps it again.
     */
    @Test
    void mapsBuildDriverResult() {
        BuildDriverResultMapper mapper = get(BuildDriverResultMapper.class);
        BuildDriverResultRest dto = BuildDriverResultRest.builder().buildStatus(BuildStatus.SUCCESS).outputChecksum("md5").build();
        BuildDriverResult entity = roundTrip(dto, mapper::toEntity, mapper::toDTO);
        assertEquals(Optional.of("md5"), entity.getOutputChecksum());
    }

    /**
     * Every builder field gets a non-default value, so the round trip fails if the mapper drops
     * any field in either direction.
     */
    @Test
    void mapsBuildExecutionConfiguration() {
        BuildExecutionConfigurationMapper mapper = get(BuildExecutionConfigurationMapper.class);
        BuildExecutionConfigurationRest dto = BuildExecutionConfigurationRest.newBuilder()
                .id("100")
                .buildContentId("build-100")
                .user(org.jboss.pnc.dto.User.builder().id("42").build())
                .buildScript("mvn deploy")
                .buildConfigurationId("10")
                .name("pnc-build")
                .scmRepoURL("git+ssh://localhost/pnc.git")
                .scmRevision("main")
                .scmTag("1.0")
                .scmBuildConfigRevision("abc123")
                .scmBuildConfigRevisionInternal(true)
                .originRepoURL("http://localhost/pnc.git")
                .preBuildSyncEnabled(true)
                .systemImageId("builder:1")
                .systemImageRepositoryUrl("localhost:5000")
                .systemImageType(SystemImageType.DOCKER_IMAGE)
                .buildType(BuildType.MVN)
                .podKeptOnFailure(true)
                .artifactRepositories(List.of(ArtifactRepositoryRest.builder().id("shared").url("http://localhost/m2").build()))
                .genericParameters(Map.of("KEY", "value"))
                .tempBuild(true)
                .tempBuildTimestamp("1700000000")
                .brewPullActive(true)
                .defaultAlignmentParams("-DdependencySource=REST")
                .alignmentPreference(AlignmentPreference.PREFER_PERSISTENT)
                .rebuildMode(RebuildMode.FORCE)
                .build();
        // The nested user DTO with id "42" is flattened to the entity's userId string, and each
        // ArtifactRepositoryRest becomes an ArtifactRepository; the round trip shows both are
        // rebuilt on the way back.
        BuildExecutionConfiguration entity = roundTrip(dto, mapper::toEntity, mapper::toDTO);
        assertEquals("42", entity.getUserId());
        assertEquals("http://localhost/m2", entity.getArtifactRepositories().get(0).getUrl());
        // The boxed flag is compared by equals against true, which fails if the mapper leaves it
        // null.
        assertEquals(true, entity.isScmBuildConfigRevisionInternal());
    }

    /**
     * Starts from an entity whose user, milestone, submit time and URLs live on its operation, and
     * checks that the DTO lifts them to the top level and that toEntity builds an operation to
     * hold them again.
     */
    @Test
    void mapsDeliverableAnalyzerReport() {
        DeliverableAnalyzerReportMapper mapper = get(DeliverableAnalyzerReportMapper.class);
        ProductMilestone milestone = new ProductMilestone();
        milestone.setId(9);
        milestone.setVersion("1.0.0.ER1");
        milestone.setStartingDate(DATE);
        DeliverableAnalyzerOperation operation = new DeliverableAnalyzerOperation();
        operation.setProductMilestone(milestone);
        operation.setUser(user(3, "builder"));
        operation.setSubmitTime(DATE);
        operation.setOperationParameters(Map.of("url-0", "http://localhost/a.zip"));
        DeliverableAnalyzerReport entity = DeliverableAnalyzerReport.builder()
                .id(5L)
                .operation(operation)
                .labels(EnumSet.of(DeliverableAnalyzerReportLabel.RELEASED))
                .build();

        // Id 5L becomes "5", and the single operation parameter url-0 becomes a one-element URL
        // set.
        org.jboss.pnc.dto.DeliverableAnalyzerReport dto = mapper.toDTO(entity);
        assertEquals("5", dto.getId());
        assertEquals(Set.of("http://localhost/a.zip"), dto.getUrls());
        assertEquals("builder", dto.getUser().getUsername());
        assertEquals("1.0.0.ER1", dto.getProductMilestone().getVersion());
        assertEquals(DATE.toInstant(), dto.getSubmitTime());
        assertEquals(EnumSet.of(DeliverableAnalyzerReportLabel.RELEASED), dto.getLabels());

        // Going back, the URL set is stored again as operation parameters keyed from url-0, so one
        // URL gives exactly the map the entity started with.
        DeliverableAnalyzerReport back = mapper.toEntity(dto);
        assertEquals(5L, back.getId());
        assertEquals(3, back.getOperation().getUser().getId());
        assertEquals(9, back.getOperation().getProductMilestone().getId());
        assertEquals(DATE, back.getOperation().getSubmitTime());
        assertEquals(Map.of("url-0", "http://localhost/a.zip"), back.getOperation().getOperationParameters());
        assertEquals(EnumSet.of(DeliverableAnalyzerReportLabel.RELEASED), back.getLabels());
    }

    /**
     * The SSH credentials DTO is wrapped into an Optional on the entity, and the round trip shows
     * it is unwrapped again unchanged.
     */
    @Test
    void mapsEnvironmentDriverResult() {
        EnvironmentDriverResultMapper mapper = get(EnvironmentDriverResultMapper.class);
        EnvironmentDriverResultRest dto = EnvironmentDriverResultRest.builder()
                .completionStatus(CompletionStatus.SUCCESS)
                .sshCredentials(SshCredentialsRest.builder().command("ssh -p 2222 localhost").password("secret").build())
                .build();
        EnvironmentDriverResult entity = roundTrip(dto, mapper::toEntity, mapper::toDTO);
        // get() is called without a presence check because a present Optional is exactly what this
        // mapping must produce.
        assertEquals("secret", entity.getSshCredentials().get().getPassword());
    }

    /**
     * After the round trip, toRef of the same entity must equal the full DTO, so for these fields
     * the reference form carries everything the full form does.
     */
    @Test
    void mapsEnvironment() {
        EnvironmentMapper mapper = get(EnvironmentMapper.class);
        Environment dto = Environment.builder()
                .id("5")
                .name("OpenJDK 17")
                .systemImageId("builder:1")
                .attributes(Map.of("JDK", "17"))
                .systemImageType(SystemImageType.DOCKER_IMAGE)
                .deprecated(true)
                .build();
        BuildEnvironment entity = roundTrip(dto, mapper::toEntity, mapper::toDTO);
        assertEquals(dto, mapper.toRef(entity));
    }

    /**
     * Maps a result with one built artifact and an empty dependency list; because the round trip
     * compares with List.of(), the empty list must come back empty rather than null.
     */
    @Test
    void mapsRepositoryManagerResult() {
        RepositoryManagerResultMapper mapper = get(RepositoryManagerResultMapper.class);
        RepositoryManagerResultRest dto = RepositoryManagerResultRest.builder()
                .builtArtifacts(List.of(artifact()))
                .dependencies(List.of())
                .buildContentId("build-100")
                .completionStatus(CompletionStatus.SUCCESS)
                .build();
        RepositoryManagerResult entity = roundTrip(dto, mapper::toEntity, mapper::toDTO);
        // The artifact's string id "11" is parsed to 11, and its nested target repository is
        // mapped as well, keeping type MAVEN.
        org.jboss.pnc.model.Artifact built = entity.getBuiltArtifacts().get(0);
        assertEquals(11, built.getId());
        assertEquals(RepositoryType.MAVEN, built.getTargetRepository().getRepositoryType());
    }

    /**
     * A FAILED status with both execution root fields set must come back unchanged.
     */
    @Test
    void mapsRepourResult() {
        RepourResultMapper mapper = get(RepourResultMapper.class);
        RepourResultRest dto = RepourResultRest.builder()
                .completionStatus(CompletionStatus.FAILED)
                .executionRootName("org.acme:app")
                .executionRootVersion("1.0.0.redhat-00001")
                .build();
        roundTrip(dto, mapper::toEntity, mapper::toDTO);
    }

    /**
     * The DTO is filled through setters rather than a builder; its id, status and message must
     * survive the trip through Result.
     */
    @Test
    void mapsResult() {
        ResultMapper mapper = get(ResultMapper.class);
        DeleteOperationResult dto = new DeleteOperationResult();
        dto.setId("7");
        dto.setStatus(ResultStatus.SUCCESS);
        dto.setMessage("deleted");
        roundTrip(dto, mapper::toEntity, mapper::toDTO);
    }

    /**
     * Round trip of an SCM repository, then an update showing that updateEntity writes the
     * external URL but leaves the internal URL as it was, even when the DTO supplies one.
     */
    @Test
    void mapsScmRepository() {
        SCMRepositoryMapper mapper = get(SCMRepositoryMapper.class);
        SCMRepository dto = SCMRepository.builder()
                .id("2")
                .internalUrl("git+ssh://localhost/pnc.git")
                .externalUrl("http://localhost/pnc.git")
                .preBuildSyncEnabled(false)
                .build();
        RepositoryConfiguration entity = roundTrip(dto, mapper::toEntity, mapper::toDTO);

        mapper.updateEntity(
                SCMRepository.builder().internalUrl("ignored").externalUrl("http://localhost/fork.git").build(),
                entity);
        // The entity keeps its original internal URL although the update DTO supplied "ignored".
        assertEquals("git+ssh://localhost/pnc.git", entity.getInternalUrl());
        assertEquals("http://localhost/fork.git", entity.getExternalUrl());
    }

    /**
     * Command and password must both survive conversion to SshCredentials and back.
     */
    @Test
    void mapsSshCredentials() {
        SshCredentialsMapper mapper = get(SshCredentialsMapper.class);
        roundTrip(SshCredentialsRest.builder().command("ssh localhost").password("pw").build(), mapper::toEntity, mapper::toDTO);
    }

    /**
     * The DTO's string id "4" comes back on the entity as the number 4.
     */
    @Test
    void mapsTargetRepository() {
        TargetRepositoryMapper mapper = get(TargetRepositoryMapper.class);
        assertEquals(4, roundTrip(targetRepository(), mapper::toEntity, mapper::toDTO).getId());
    }
}
