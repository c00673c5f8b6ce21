/*
 * Turns a project entity into its reference DTO, in one direction only.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.ProjectRef;
import org.jboss.pnc.model.Project;

public interface ProjectMapper {
    ProjectRef toRef(Project dbEntity);
}
