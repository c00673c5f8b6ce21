/*
 * Reference to a project with id, name and description, built through refBuilder().
 */
package org.jboss.pnc.dto;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(builderClassName = "Builder", builderMethodName = "refBuilder")
public class ProjectRef {
    String id;
    String name;
    String description;
}
