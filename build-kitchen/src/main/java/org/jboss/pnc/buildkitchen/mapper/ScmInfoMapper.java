/*
 * Declares conversion of SCM details (repository URLs, commit ids and revision) between entity and
 * DTO.
 */
package org.jboss.pnc.buildkitchen.mapper;

import org.jboss.pnc.buildkitchen.api.ScmInfoDTO;
import org.jboss.pnc.buildkitchen.model.ScmInfo;
import org.mapstruct.Mapper;

@Mapper(componentModel = "jakarta")
public interface ScmInfoMapper {
    ScmInfoDTO toResource(ScmInfo scmInfo);

    ScmInfo toModel(ScmInfoDTO scmInfo);
}
