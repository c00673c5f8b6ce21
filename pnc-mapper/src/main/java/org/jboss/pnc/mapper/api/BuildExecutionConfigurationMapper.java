/*
 * Contract for converting build execution configurations in both directions, with static helpers
 * that reduce a User DTO to its id and rebuild one from an id.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.User;
import org.jboss.pnc.dto.internal.BuildExecutionConfigurationRest;
import org.jboss.pnc.spi.executor.BuildExecutionConfiguration;

public interface BuildExecutionConfigurationMapper {
    BuildExecutionConfiguration toEntity(BuildExecutionConfigurationRest buildExecutionConfigurationRest);

    BuildExecutionConfigurationRest toDTO(BuildExecutionConfiguration entity);

    static String fromUser(User user) {
        return user == null ? null : user.getId();
    }

    static User toUser(String userId) {
        // The rebuilt User holds only the id, so a username does not survive a round trip.
        return userId == null ? null : User.builder().id(userId).build();
    }
}
