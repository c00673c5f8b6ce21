/*
 * Immutable repository DTO with internal and external URLs and a boxed sync flag that can be null.
 */
package org.jboss.pnc.dto;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(builderClassName = "Builder")
public class SCMRepository {
    String id;
    String internalUrl;
    String externalUrl;
    Boolean preBuildSyncEnabled;
}
