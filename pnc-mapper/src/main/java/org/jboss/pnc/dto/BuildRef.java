/*
 * Immutable reference to a build that holds only its id as a string.
 */
package org.jboss.pnc.dto;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(builderClassName = "Builder", builderMethodName = "refBuilder")
public class BuildRef {
    String id;
}
