/*
 * Checks conventions shared across mappers rather than one mapping each: null input yields null
 * output and leaves update targets untouched, string DTO ids parse to numeric entity ids and back,
 * Date and Instant convert both ways, pre-build sync defaults to true only on creation, Optional
 * fields are wrapped and unwrapped, and analyzer report URLs are stored as numbered operation
 * parameters. Mappers come from the shared Weld container, while OptionalMapper and the URL
 * converter are called statically.
 */
package org.jboss.pnc.mapper;

import static org.jboss.pnc.mapper.Container.get;
import static org.jboss.pnc.mapper.UrlsListAndOperationParametersConverter.operationParametersFromUrlSet;
import static org.jboss.pnc.mapper.UrlsListAndOperationParametersConverter.urlSetFromOperationParameters;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;
import java.util.Date;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.jboss.pnc.dto.BuildConfigurationRevision;
import org.jboss.pnc.dto.Environment;
import org.jboss.pnc.dto.ProjectRef;
import org.jboss.pnc.dto.SCMRepository;
import org.jboss.pnc.dto.internal.BuildDriverResultRest;
import org.jboss.pnc.dto.internal.EnvironmentDriverResultRest;
import org.jboss.pnc.enums.BuildStatus;
import org.jboss.pnc.enums.CompletionStatus;
import org.jboss.pnc.mapper.api.*;
import org.jboss.pnc.model.Attachment;
import org.jboss.pnc.model.BuildConfigurationAudited;
import org.jboss.pnc.model.ProductMilestone;
import org.jboss.pnc.model.RepositoryConfiguration;
import org.jboss.pnc.spi.builddriver.BuildDriverResult;
import org.junit.jupiter.api.Test;

/** The rules the mappers rest on. */
class MappingRulesTest {

    /**
     * Each listed conversion must return null for null, not throw or build an empty object; the
     * two updateEntity calls at the end must leave their targets unchanged.
     */
    @Test
    void nullInGivesNullOut() {
        assertNull(get(ArtifactRepositoryMapper.class).toEntity(null));
        assertNull(get(ArtifactRepositoryMapper.class).toDTO(null));
        assertNull(get(AttachmentMapper.class).toDTO(null));
        assertNull(get(AttachmentMapper.class).toRef(null));
        assertNull(get(AttachmentMapper.class).toEntity(null));
        assertNull(get(AttachmentMapper.class).toImportedDTO(null));
        assertNull(get(BuildConfigurationRevisionMapper.class).toDTO(null));
        assertNull(get(BuildConfigurationRevisionMapper.class).toEntity(null));
        assertNull(get(BuildConfigurationRevisionMapper.class).toRef(null));
        assertNull(get(BuildDriverResultMapper.class).toEntity(null));
        assertNull(get(BuildDriverResultMapper.class).toDTO(null));
        assertNull(get(BuildExecutionConfigurationMapper.class).toEntity(null));
        assertNull(get(BuildExecutionConfigurationMapper.class).toDTO(null));
        assertNull(get(DeliverableAnalyzerReportMapper.class).toEntity(null));
        assertNull(get(DeliverableAnalyzerReportMapper.class).toDTO(null));
        assertNull(get(EnvironmentDriverResultMapper.class).toEntity(null));
        assertNull(get(EnvironmentDriverResultMapper.class).toDTO(null));
        assertNull(get(EnvironmentMapper.class).toEntity(null));
        assertNull(get(EnvironmentMapper.class).toRef(null));
        assertNull(get(RepositoryManagerResultMapper.class).toEntity(null));
        assertNull(get(RepositoryManagerResultMapper.class).toDTO(null));
        assertNull(get(RepourResultMapper.class).toEntity(null));
        assertNull(get(RepourResultMapper.class).toDTO(null));
        assertNull(get(ResultMapper.class).toEntity(null));
        assertNull(get(ResultMapper.class).toDTO(null));
        assertNull(get(SCMRepositoryMapper.class).toEntity(null));
        assertNull(get(SCMRepositoryMapper.class).toRef(null));
        assertNull(get(SshCredentialsMapper.class).toEntity(null));
        assertNull(get(SshCredentialsMapper.class).toDTO(null));
        assertNull(get(TargetRepositoryMapper.class).toEntity(null));
        assertNull(get(TargetRepositoryMapper.class).toDTO(null));

        // a null DTO leaves the entity to update as it was
        Attachment attachment = Attachment.builder().name("log").build();
        get(AttachmentMapper.class).updateEntity(null, attachment);
        assertEquals("log", attachment.getName());
        RepositoryConfiguration repository = new RepositoryConfiguration();
        repository.setExternalUrl("http://localhost/pnc.git");
        get(SCMRepositoryMapper.class).updateEntity(null, repository);
        assertEquals("http://localhost/pnc.git", repository.getExternalUrl());
    }

    /**
     * Entity ids are numbers and DTO ids are strings: "12" parses to 12 and formats back to "12",
     * while a missing DTO id gives a null entity id, not 0.
     */
    @Test
    void idStringToIntegerAndBack() {
        EnvironmentMapper environments = get(EnvironmentMapper.class);
        assertEquals(12, environments.toEntity(Environment.builder().id("12").build()).getId());
        assertEquals("12", environments.toDTO(environments.toEntity(Environment.builder().id("12").build())).getId());
        assertNull(environments.toDTO(environments.toEntity(Environment.builder().build())).getId());
        // A DTO with only rev 2 still yields an IdRev, whose id part stays null.
        assertNull(get(BuildConfigurationRevisionMapper.class).toEntity(BuildConfigurationRevision.builder().rev(2).build())
                .getIdRev().getId());

        // The report mapper exposes its IdMapper, which converts between Long and String and maps
        // null to null in each direction.
        IdMapper<Long, String> reportIds = get(DeliverableAnalyzerReportMapper.class).getIdMapper();
        assertEquals(5L, reportIds.toEntity("5"));
        assertEquals("5", reportIds.toDto(5L));
        assertNull(reportIds.toEntity(null));
        assertNull(reportIds.toDto(null));

        // references to entities carry only the parsed id
        BuildConfigurationAudited audited = get(BuildConfigurationRevisionMapper.class).toEntity(
                BuildConfigurationRevision.builder().id("10").rev(2).project(ProjectRef.refBuilder().id("1").name("pnc").build()).build());
        assertEquals(10, audited.getId());
        assertEquals(1, audited.getProject().getId());
        // The name "pnc" given in the ProjectRef is not copied onto the project entity.
        assertNull(audited.getProject().getName());
    }

    /**
     * Milestone Dates become Instants on the reference DTO and an unset planned end date stays
     * null; on revisions, Instants become Dates again, with modificationTime stored as
     * lastModificationTime.
     */
    @Test
    void dateToInstantAndBack() {
        Date date = new Date(1_700_000_000_000L);
        ProductMilestone milestone = new ProductMilestone();
        milestone.setStartingDate(date);
        milestone.setEndDate(date);
        assertEquals(date.toInstant(), get(ProductMilestoneMapper.class).toRef(milestone).getStartingDate());
        assertEquals(date.toInstant(), get(ProductMilestoneMapper.class).toRef(milestone).getEndDate());
        assertNull(get(ProductMilestoneMapper.class).toRef(milestone).getPlannedEndDate());

        Instant instant = date.toInstant();
        BuildConfigurationRevisionMapper revisions = get(BuildConfigurationRevisionMapper.class);
        BuildConfigurationAudited audited = revisions
                .toEntity(BuildConfigurationRevision.builder().id("10").creationTime(instant).modificationTime(instant).build());
        assertEquals(date, audited.getCreationTime());
        assertEquals(date, audited.getLastModificationTime());
        // Mapped back to the DTO the same instant returns, and clearing the entity's date then
        // gives a null modification time rather than an exception.
        assertEquals(instant, revisions.toDTO(audited).getModificationTime());
        audited.setLastModificationTime(null);
        assertNull(revisions.toDTO(audited).getModificationTime());
    }

    /**
     * Creating an entity from a DTO that leaves pre-build sync out turns it on, while an explicit
     * false is kept; updates follow a different rule, as the second half shows.
     */
    @Test
    void preBuildSyncDefaultsToTrueWhenLeftOut() {
        SCMRepositoryMapper mapper = get(SCMRepositoryMapper.class);
        assertTrue(mapper.toEntity(SCMRepository.builder().build()).isPreBuildSyncEnabled());
        assertFalse(mapper.toEntity(SCMRepository.builder().preBuildSyncEnabled(false).build()).isPreBuildSyncEnabled());

        // an update that leaves it out keeps what the entity has
        RepositoryConfiguration entity = new RepositoryConfiguration();
        mapper.updateEntity(SCMRepository.builder().build(), entity);
        // A new RepositoryConfiguration starts with sync off, and an update with the flag left out
        // does not apply the creation default of true.
        assertFalse(entity.isPreBuildSyncEnabled());
        mapper.updateEntity(SCMRepository.builder().preBuildSyncEnabled(true).build(), entity);
        // An explicit true in an update is applied.
        assertTrue(entity.isPreBuildSyncEnabled());
    }

    /**
     * OptionalMapper turns null into Optional.empty() and back, and the two result mappers follow
     * that rule for a missing checksum and missing SSH credentials.
     */
    @Test
    void optionalWrapping() {
        assertEquals(Optional.empty(), OptionalMapper.wrap(null));
        assertEquals(Optional.of("x"), OptionalMapper.wrap("x"));
        assertNull(OptionalMapper.unwrap(Optional.empty()));
        assertNull(OptionalMapper.unwrap(null));

        BuildDriverResultMapper builds = get(BuildDriverResultMapper.class);
        BuildDriverResult result = builds.toEntity(BuildDriverResultRest.builder().buildStatus(BuildStatus.FAILED).build());
        // No checksum in the DTO gives an empty Optional on the entity, never null, and toDTO
        // turns it back into null.
        assertEquals(Optional.empty(), result.getOutputChecksum());
        assertNull(builds.toDTO(result).getOutputChecksum());

        EnvironmentDriverResultMapper environments = get(EnvironmentDriverResultMapper.class);
        EnvironmentDriverResultRest noSsh = EnvironmentDriverResultRest.builder().completionStatus(CompletionStatus.FAILED).build();
        assertEquals(Optional.empty(), environments.toEntity(noSsh).getSshCredentials());
        // The round trip without credentials still gives an equal DTO, so the empty Optional is
        // unwrapped to null, not to empty credentials.
        assertEquals(noSsh, environments.toDTO(environments.toEntity(noSsh)));
    }

    /**
     * URLs of an analyzer report are stored as operation parameters keyed url-0, url-1 and so on,
     * one key per URL, and read back into a set.
     */
    @Test
    void urlSetToOperationParametersAndBack() {
        Set<String> urls = Set.of("http://localhost/a.zip", "http://localhost/b.zip");
        Map<String, String> parameters = operationParametersFromUrlSet(urls);
        // With two URLs the keys are url-0 and url-1; which URL gets which index is not checked
        // because Set.of has no defined order, so the values are compared as a set.
        assertEquals(Set.of("url-0", "url-1"), parameters.keySet());
        assertEquals(urls, Set.copyOf(parameters.values()));
        assertEquals(urls, urlSetFromOperationParameters(parameters));

        // other operation parameters are not URLs
        assertEquals(Set.of("http://localhost/a.zip"), urlSetFromOperationParameters(Map.of("url-0", "http://localhost/a.zip", "config", "x")));
        // An empty map gives an empty set, while null gives null in both directions.
        assertEquals(Set.of(), urlSetFromOperationParameters(Map.of()));
        assertNull(urlSetFromOperationParameters(null));
        assertNull(operationParametersFromUrlSet(null));
    }
}
