package org.jboss.pnc.buildkitchen.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import jakarta.validation.constraints.NotNull;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@JsonDeserialize(builder = ScmInfoDTO.ScmInfoDTOBuilder.class)
public final class ScmInfoDTO {

    /**
     * Unique identifier
     */
    private final Long id;

    /**
     * SCM URL the build is run from
     */
    @NotNull
    private final String buildScmUrl;

    /**
     * Build commit hash
     */
    @NotNull
    private final String buildCommitId;

    /**
     * Origin SCM URL
     */
    @NotNull
    private final String originScmUrl;

    /**
     * Origin commit hash
     */
    @NotNull
    private final String originCommitId;

    /**
     * Origin revision, e.g. a tag or a branch name
     */
    private final String originRevision;

    /**
     * Empty prefix binds JSON fields to Lombok's field-named builder methods.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class ScmInfoDTOBuilder {

    }

}
