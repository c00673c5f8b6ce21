/*
 * Declares two-way conversion between the stored build recipe and its DTO, with SCM info handled
 * by ScmInfoMapper.
 */
package org.jboss.pnc.buildkitchen.mapper;

import org.jboss.pnc.buildkitchen.api.BuildRecipeDTO;
import org.jboss.pnc.buildkitchen.model.BuildRecipe;
import org.mapstruct.Mapper;

@Mapper(componentModel = "jakarta", uses = ScmInfoMapper.class)
public interface BuildRecipeMapper {
    BuildRecipeDTO toResource(BuildRecipe buildRecipe);

    BuildRecipe toModel(BuildRecipeDTO buildRecipe);
}
