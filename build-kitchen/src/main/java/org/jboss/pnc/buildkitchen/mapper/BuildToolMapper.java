/*
 * Declares conversion of a single build tool, identifier and version, between its entity and DTO
 * forms.
 */
package org.jboss.pnc.buildkitchen.mapper;

import org.jboss.pnc.buildkitchen.api.BuildToolDTO;
import org.jboss.pnc.buildkitchen.model.BuildTool;
import org.mapstruct.Mapper;

@Mapper(componentModel = "jakarta")
public interface BuildToolMapper {
    BuildToolDTO toResource(BuildTool buildTool);

    BuildTool toModel(BuildToolDTO buildTool);
}
