/*
 * Transfer object describing how to build from an SCM source: the SCM details, build tools, build
 * script and required memory. Jackson deserializes it through the builder, and @Valid makes bean
 * validation check scmInfo and each build tool too.
 */
package org.jboss.pnc.buildkitchen.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.Set;

@Builder
@Data
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@JsonDeserialize(builder = BuildRecipeDTO.BuildRecipeDTOBuilder.class)
public final class BuildRecipeDTO {

    /**
     * Unique identifier
     */
    private final Long id;

    /**
     * SCM the recipe is built from
     */
    @NotNull
    @Valid
    private final ScmInfoDTO scmInfo;

    /**
     * Build tool descriptor(s)
     */
    @NotNull
    @Valid
    private final Set<BuildToolDTO> buildTools;

    /**
     * Build script
     */
    @NotNull
    private final String buildScript;

    /**
     * Memory required to run a build
     */
    private final long memoryRequired;

    /**
     * An empty prefix makes Jackson match JSON names such as buildScript to the builder's methods
     * of the same name.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class BuildRecipeDTOBuilder {

    }

}
