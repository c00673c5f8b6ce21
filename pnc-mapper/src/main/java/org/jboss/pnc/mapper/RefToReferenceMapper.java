/*
 * Five overloads, one per DTO type, selected by the argument's compile-time type. BuildRecord ids
 * are parsed as long and the others as int, so a null or non-numeric id such as "7x" in a non-null
 * DTO throws NumberFormatException. Each call returns a new object that has only its id set.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.dto.BuildRef;
import org.jboss.pnc.dto.Environment;
import org.jboss.pnc.dto.ProjectRef;
import org.jboss.pnc.dto.SCMRepository;
import org.jboss.pnc.model.BuildEnvironment;
import org.jboss.pnc.model.BuildRecord;
import org.jboss.pnc.model.Project;
import org.jboss.pnc.model.RepositoryConfiguration;
import org.jboss.pnc.model.User;

/** Turns a DTO reference into an entity that holds only the referred id. */
@ApplicationScoped
public class RefToReferenceMapper {

    public BuildRecord toEntityReference(BuildRef ref) {
        if (ref == null) {
            return null;
        }
        BuildRecord buildRecord = new BuildRecord();
        // Long.valueOf is used because BuildRecord ids are long; "123" gives 123L.
        buildRecord.setId(Long.valueOf(ref.getId()));
        return buildRecord;
    }

    public RepositoryConfiguration toEntityReference(SCMRepository ref) {
        if (ref == null) {
            return null;
        }
        RepositoryConfiguration repositoryConfiguration = new RepositoryConfiguration();
        repositoryConfiguration.setId(Integer.valueOf(ref.getId()));
        return repositoryConfiguration;
    }

    public BuildEnvironment toEntityReference(Environment ref) {
        if (ref == null) {
            return null;
        }
        // Environment references are built with the entity's builder, where the other overloads
        // use a setter.
        return BuildEnvironment.builder().id(Integer.valueOf(ref.getId())).build();
    }

    public Project toEntityReference(ProjectRef ref) {
        if (ref == null) {
            return null;
        }
        Project project = new Project();
        project.setId(Integer.valueOf(ref.getId()));
        return project;
    }

    public User toEntityReference(org.jboss.pnc.dto.User ref) {
        if (ref == null) {
            return null;
        }
        User user = new User();
        // Only the id is set; the username and the other fields keep their defaults.
        user.setId(Integer.valueOf(ref.getId()));
        return user;
    }
}
