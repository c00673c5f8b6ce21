/*
 * Copies SCM info field by field between entity and DTO: the id, the build and origin repository
 * URLs, both commit ids and the origin revision. Null input returns null, which
 * BuildRecipeMapperImpl relies on for recipes without SCM info.
 */
package org.jboss.pnc.buildkitchen.mapper;

import jakarta.inject.Named;
import jakarta.inject.Singleton;

import org.jboss.pnc.buildkitchen.api.ScmInfoDTO;
import org.jboss.pnc.buildkitchen.model.ScmInfo;

@Singleton
@Named
public class ScmInfoMapperImpl implements ScmInfoMapper {

    @Override
    public ScmInfoDTO toResource(ScmInfo scmInfo) {
        if (scmInfo == null) {
            return null;
        }

        ScmInfoDTO.ScmInfoDTOBuilder scmInfoDTO = ScmInfoDTO.builder();

        scmInfoDTO.id(scmInfo.id);
        scmInfoDTO.buildScmUrl(scmInfo.buildScmUrl);
        scmInfoDTO.buildCommitId(scmInfo.buildCommitId);
        scmInfoDTO.originScmUrl(scmInfo.originScmUrl);
        scmInfoDTO.originCommitId(scmInfo.originCommitId);
        scmInfoDTO.originRevision(scmInfo.originRevision);

        return scmInfoDTO.build();
    }

    @Override
    public ScmInfo toModel(ScmInfoDTO scmInfo) {
        if (scmInfo == null) {
            return null;
        }

        ScmInfo scmInfoModel = new ScmInfo();

        // The two URLs go through the entity's setters while the other fields are assigned
        // directly, so any logic in those setters applies only to the URLs. toResource reads every
        // field directly, URLs included.
        scmInfoModel.setBuildScmUrl(scmInfo.getBuildScmUrl());
        scmInfoModel.setOriginScmUrl(scmInfo.getOriginScmUrl());
        scmInfoModel.id = scmInfo.getId();
        scmInfoModel.buildCommitId = scmInfo.getBuildCommitId();
        scmInfoModel.originCommitId = scmInfo.getOriginCommitId();
        scmInfoModel.originRevision = scmInfo.getOriginRevision();
        return scmInfoModel;
    }
}
