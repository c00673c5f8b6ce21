/*
 * Copies a build tool's identifier and version between entity and DTO, and returns null for null
 * input in either direction. The DTO side is built through its builder and read through getters,
 * while the entity's public fields are written directly. BuildRecipeMapperImpl does the same copy
 * with its own helpers instead of calling this class.
 */
package org.jboss.pnc.buildkitchen.mapper;

import jakarta.inject.Named;
import jakarta.inject.Singleton;

import org.jboss.pnc.buildkitchen.api.BuildToolDTO;
import org.jboss.pnc.buildkitchen.model.BuildTool;

@Singleton
@Named
public class BuildToolMapperImpl implements BuildToolMapper {

    @Override
    public BuildToolDTO toResource(BuildTool buildTool) {
        if (buildTool == null) {
            return null;
        }

        BuildToolDTO.BuildToolDTOBuilder buildToolDTO = BuildToolDTO.builder();
        buildToolDTO.identifier(buildTool.identifier);
        buildToolDTO.version(buildTool.version);

        return buildToolDTO.build();
    }

    @Override
    public BuildTool toModel(BuildToolDTO buildTool) {
        if (buildTool == null) {
            return null;
        }

        BuildTool buildToolModel = new BuildTool();
        buildToolModel.identifier = buildTool.getIdentifier();
        buildToolModel.version = buildTool.getVersion();
        return buildToolModel;
    }
}
