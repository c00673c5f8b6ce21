/*
 * Immutable transfer object for a build artifact, pairing a PURL with its hex SHA-256 checksum;
 * Jackson reads it through the Lombok-generated builder and writes it through the getters.
 */
package org.jboss.pnc.buildkitchen.api;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import jakarta.validation.constraints.NotNull;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Represents a build artifact
 */
@Builder
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@JsonDeserialize(builder = ArtifactDTO.ArtifactDTOBuilder.class)
public final class ArtifactDTO {

    /**
     * PURL
     */
    @Getter
    @NotNull
    private final String purl;

    /**
     * Artifact checksum, hex-encoded
     */
    @Getter
    @NotNull
    private final String sha256;

    /**
     * Ignored by Jackson so the derived pair is not written as an extra purlSha property beside
     * purl and sha256.
     */
    @JsonIgnore
    public PurlSha getPurlSha() {
        return new PurlSha(purl, sha256);
    }

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class ArtifactDTOBuilder {

    }

}
