/*
 * CDI bean that converts users between entity and DTO. Only id and username are carried across:
 * the id becomes a decimal string in one direction and is parsed as int in the other, and null
 * maps to null.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.mapper.api.UserMapper;
import org.jboss.pnc.model.User;

@ApplicationScoped
public class UserMapperImpl implements UserMapper {

    @Override
    public org.jboss.pnc.dto.User toRef(User dbEntity) {
        // The ref and the full DTO are the same type here, so toRef just reuses toDTO.
        return toDTO(dbEntity);
    }

    @Override
    public org.jboss.pnc.dto.User toDTO(User dbEntity) {
        if (dbEntity == null) {
            return null;
        }

        org.jboss.pnc.dto.User.Builder user = org.jboss.pnc.dto.User.builder();

        if (dbEntity.getId() != null) {
            user.id(String.valueOf(dbEntity.getId()));
        }
        user.username(dbEntity.getUsername());

        return user.build();
    }

    @Override
    public User toEntity(org.jboss.pnc.dto.User dtoEntity) {
        if (dtoEntity == null) {
            return null;
        }

        User user = new User();

        if (dtoEntity.getId() != null) {
            // parseInt throws NumberFormatException for a non-numeric id; a DTO without an id
            // leaves the entity's id unset.
            user.setId(Integer.parseInt(dtoEntity.getId()));
        }
        user.setUsername(dtoEntity.getUsername());

        return user;
    }
}
