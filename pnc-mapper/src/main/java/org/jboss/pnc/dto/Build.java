/*
 * Build DTO with only an id and a status. Unlike the immutable DTOs here, it has setters and a
 * no-argument constructor as well as a builder.
 */
package org.jboss.pnc.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.jboss.pnc.enums.BuildStatus;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(builderClassName = "Builder")
public class Build {
    private String id;
    private BuildStatus status;
}
