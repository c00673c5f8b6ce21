/*
 * Converts build recipes between entity and DTO in both directions. The id, build script and
 * memory requirement are copied directly. SCM info goes to the injected ScmInfoMapper, and the
 * build tool set is converted one element at a time through the protected helpers. Null input
 * yields null at every level, so a recipe without SCM info or tools maps to one with null in those
 * places, not empty values.
 */
package org.jboss.pnc.buildkitchen.mapper;

import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jboss.pnc.buildkitchen.api.BuildRecipeDTO;
import org.jboss.pnc.buildkitchen.api.BuildToolDTO;
import org.jboss.pnc.buildkitchen.model.BuildRecipe;
import org.jboss.pnc.buildkitchen.model.BuildTool;

@Singleton
@Named
public class BuildRecipeMapperImpl implements BuildRecipeMapper {

    /**
     * Both public methods use this without a check, so it must be injected before either runs. A
     * null nested SCM info is still passed to it.
     */
    @Inject
    private ScmInfoMapper scmInfoMapper;

    @Override
    public BuildRecipeDTO toResource(BuildRecipe buildRecipe) {
        if (buildRecipe == null) {
            return null;
        }

        BuildRecipeDTO.BuildRecipeDTOBuilder buildRecipeDTO = BuildRecipeDTO.builder();

        buildRecipeDTO.id(buildRecipe.id);
        buildRecipeDTO.scmInfo(scmInfoMapper.toResource(buildRecipe.scmInfo));
        buildRecipeDTO.buildTools(buildToolSetToBuildToolDTOSet(buildRecipe.buildTools));
        buildRecipeDTO.buildScript(buildRecipe.buildScript);
        buildRecipeDTO.memoryRequired(buildRecipe.memoryRequired);

        return buildRecipeDTO.build();
    }

    @Override
    public BuildRecipe toModel(BuildRecipeDTO buildRecipe) {
        if ( buildRecipe == null ) {
            return null;
        }

        BuildRecipe buildRecipeModel = new BuildRecipe();

        buildRecipeModel.id = buildRecipe.getId();
        buildRecipeModel.scmInfo = scmInfoMapper.toModel( buildRecipe.getScmInfo() );
        buildRecipeModel.buildTools = buildToolDTOSetToBuildToolSet( buildRecipe.getBuildTools() );
        buildRecipeModel.buildScript = buildRecipe.getBuildScript();
        buildRecipeModel.memoryRequired = buildRecipe.getMemoryRequired();

        return buildRecipeModel;
    }

    /**
     * Copies only identifier and version through the DTO builder.
     */
    protected BuildToolDTO buildToolToBuildToolDTO(BuildTool buildTool) {
        if ( buildTool == null ) {
            return null;
        }

        BuildToolDTO.BuildToolDTOBuilder buildToolDTO = BuildToolDTO.builder();

        buildToolDTO.identifier( buildTool.identifier );
        buildToolDTO.version( buildTool.version );

        return buildToolDTO.build();
    }

    protected Set<BuildToolDTO> buildToolSetToBuildToolDTOSet(Set<BuildTool> set) {
        if ( set == null ) {
            return null;
        }

        // Sizes the set so every entry fits under the default 0.75 load factor without rehashing,
        // with 16 as the floor. For 20 tools, 20/0.75 = 26.67, which truncates to 26, plus 1 gives
        // 27. For 3 tools the result is 5, which is raised to 16. LinkedHashSet keeps the source
        // set's iteration order.
        Set<BuildToolDTO> set1 = new LinkedHashSet<BuildToolDTO>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( BuildTool buildTool : set ) {
            // A null element in the source becomes a null element here, because the element helper
            // returns null for it.
            set1.add( buildToolToBuildToolDTO( buildTool ) );
        }

        return set1;
    }

    protected BuildTool buildToolDTOToBuildTool(BuildToolDTO buildToolDTO) {
        if ( buildToolDTO == null ) {
            return null;
        }

        BuildTool buildTool = new BuildTool();

        buildTool.identifier = buildToolDTO.getIdentifier();
        buildTool.version = buildToolDTO.getVersion();

        return buildTool;
    }

    /**
     * Does the same as the entity-to-DTO set conversion in the model direction, with the same
     * sizing and ordering rules.
     */
    protected Set<BuildTool> buildToolDTOSetToBuildToolSet(Set<BuildToolDTO> set) {
        if ( set == null ) {
            return null;
        }

        Set<BuildTool> set1 = new LinkedHashSet<BuildTool>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( BuildToolDTO buildToolDTO : set ) {
            set1.add( buildToolDTOToBuildTool( buildToolDTO ) );
        }

        return set1;
    }
}
