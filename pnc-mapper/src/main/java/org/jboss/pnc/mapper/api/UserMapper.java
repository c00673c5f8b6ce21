/*
 * Converts users between the model entity and the DTO, in full or reference form.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.model.User;

public interface UserMapper {
    org.jboss.pnc.dto.User toRef(User dbEntity);

    org.jboss.pnc.dto.User toDTO(User dbEntity);

    User toEntity(org.jboss.pnc.dto.User dtoEntity);
}
