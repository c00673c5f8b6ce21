/*
 * Immutable user DTO with a string id and a username; UserMapperImpl converts it.
 */
package org.jboss.pnc.dto;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(builderClassName = "Builder")
public class User {
    String id;
    String username;
}
