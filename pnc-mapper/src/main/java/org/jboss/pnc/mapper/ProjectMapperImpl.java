/*
 * CDI bean that maps a Project entity to a ProjectRef, writing the id as a decimal string and
 * copying name and description; a null entity gives null.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.dto.ProjectRef;
import org.jboss.pnc.mapper.api.ProjectMapper;
import org.jboss.pnc.model.Project;

@ApplicationScoped
public class ProjectMapperImpl implements ProjectMapper {

    @Override
    public ProjectRef toRef(Project dbEntity) {
        if (dbEntity == null) {
            return null;
        }

        ProjectRef.Builder projectRef = ProjectRef.refBuilder();

        // A project with no id keeps a null id instead of the text "null".
        if (dbEntity.getId() != null) {
            projectRef.id(String.valueOf(dbEntity.getId()));
        }
        projectRef.name(dbEntity.getName());
        projectRef.description(dbEntity.getDescription());

        return projectRef.build();
    }
}
