/*
 * Converts SCM repositories to and from repository configuration entities; updateEntity writes a
 * DTO onto an existing entity instead of creating one, and toRef gives the reference form.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.SCMRepository;
import org.jboss.pnc.model.RepositoryConfiguration;

public interface SCMRepositoryMapper {
    RepositoryConfiguration toEntity(SCMRepository dtoEntity);

    void updateEntity(SCMRepository dtoEntity, RepositoryConfiguration target);

    SCMRepository toDTO(RepositoryConfiguration dbEntity);

    SCMRepository toRef(RepositoryConfiguration dbEntity);
}
