/*
 * Converts a build driver result between the SPI type and its internal REST DTO, carrying the
 * build status unchanged and passing the output checksum through OptionalMapper; it keeps no
 * state.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.dto.internal.BuildDriverResultRest;
import org.jboss.pnc.mapper.api.BuildDriverResultMapper;
import org.jboss.pnc.spi.builddriver.BuildDriverResult;
import org.jboss.pnc.spi.builddriver.DefaultBuildDriverResult;

@ApplicationScoped
public class BuildDriverResultMapperImpl implements BuildDriverResultMapper {

    @Override
    public BuildDriverResult toEntity(BuildDriverResultRest buildDriverResultRest) {
        // Null in gives null out, in both directions.
        if (buildDriverResultRest == null) {
            return null;
        }

        DefaultBuildDriverResult.Builder buildDriverResult = DefaultBuildDriverResult.builder();

        buildDriverResult.buildStatus(buildDriverResultRest.getBuildStatus());
        // The DTO checksum goes through OptionalMapper.wrap here and comes back through
        // OptionalMapper.unwrap in toDTO, so changing one side means changing the other.
        buildDriverResult.outputChecksum(OptionalMapper.wrap(buildDriverResultRest.getOutputChecksum()));

        return buildDriverResult.build();
    }

    @Override
    public BuildDriverResultRest toDTO(BuildDriverResult entity) {
        if (entity == null) {
            return null;
        }

        BuildDriverResultRest.Builder buildDriverResultRest = BuildDriverResultRest.builder();

        buildDriverResultRest.buildStatus(entity.getBuildStatus());
        buildDriverResultRest.outputChecksum(OptionalMapper.unwrap(entity.getOutputChecksum()));

        return buildDriverResultRest.build();
    }
}
