/*
 * Immutable JSON data holder for a build tool's identifier and version; Jackson builds it through
 * the Lombok builder, because the fields are final and there is no public no-argument constructor.
 */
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
@JsonDeserialize(builder = BuildToolDTO.BuildToolDTOBuilder.class)
public final class BuildToolDTO {

    /**
     * Build tool identifier, e.g. maven
     */
    @NotNull
    private final String identifier;

    /**
     * Build tool version
     */
    @NotNull
    private final String version;

    /**
     * The body is empty so Lombok fills it in, while the annotation tells Jackson the builder's
     * setters have no prefix, such as identifier(...).
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class BuildToolDTOBuilder {

    }

}
