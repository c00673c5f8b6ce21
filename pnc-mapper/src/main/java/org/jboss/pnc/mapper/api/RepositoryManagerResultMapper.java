/*
 * Converts a repository manager result between its internal REST form and the SPI type, in both
 * directions.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.internal.RepositoryManagerResultRest;
import org.jboss.pnc.spi.repositorymanager.RepositoryManagerResult;

public interface RepositoryManagerResultMapper {
    RepositoryManagerResult toEntity(RepositoryManagerResultRest repositoryManagerResultRest);

    RepositoryManagerResultRest toDTO(RepositoryManagerResult entity);
}
