/*
 * Starts a Weld SE container, fetches the build configuration revision mapper from it, builds an
 * audited build configuration by hand with its project, repository, user and environment, then
 * maps it to a DTO and back, printing both results. The container is opened in try-with-resources,
 * so it shuts down whether main returns or throws. The printout of the reverse mapping reads the
 * id of each related object, so the entity that comes back must hold non-null project,
 * environment, repository configuration and creation user, or the print throws.
 */
package org.jboss.pnc.mapper.example;

import java.util.Date;

import org.jboss.pnc.dto.BuildConfigurationRevision;
import org.jboss.pnc.enums.BuildType;
import org.jboss.pnc.mapper.api.BuildConfigurationRevisionMapper;
import org.jboss.pnc.model.BuildConfigurationAudited;
import org.jboss.pnc.model.BuildEnvironment;
import org.jboss.pnc.model.IdRev;
import org.jboss.pnc.model.Project;
import org.jboss.pnc.model.RepositoryConfiguration;
import org.jboss.pnc.model.User;
import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;

/**
 * Takes a mapper from a CDI container (Weld SE), which injects its collaborators, and maps an audited build
 * configuration to its DTO and back.
 */
public class MapperExample {

    public static void main(String[] args) {
        try (WeldContainer container = new Weld().initialize()) {
            // select(...).get() resolves exactly one bean of the interface type; CDI throws if
            // none or more than one implementation matches.
            BuildConfigurationRevisionMapper mapper = container.select(BuildConfigurationRevisionMapper.class).get();

            Project project = new Project();
            project.setId(1);
            project.setName("pnc");
            RepositoryConfiguration repository = new RepositoryConfiguration();
            repository.setId(2);
            repository.setInternalUrl("git+ssh://localhost/pnc.git");
            repository.setPreBuildSyncEnabled(true);
            User user = new User();
            user.setId(3);
            user.setUsername("builder");

            BuildConfigurationAudited entity = new BuildConfigurationAudited();
            // The composite key and the plain id and rev fields are set to the same pair, 10 and
            // 4, so the mapper sees consistent values whichever it reads.
            entity.setIdRev(new IdRev(10, 4));
            entity.setId(10);
            entity.setRev(4);
            entity.setName("pnc-build");
            entity.setBuildScript("mvn deploy");
            entity.setBuildType(BuildType.MVN);
            entity.setCreationTime(new Date());
            entity.setProject(project);
            // Only id 5 and the name are filled on the environment, which is enough for the DTO's
            // nested environment and for reading the id back.
            entity.setBuildEnvironment(BuildEnvironment.builder().id(5).name("OpenJDK 17").build());
            entity.setRepositoryConfiguration(repository);
            entity.setCreationUser(user);

            BuildConfigurationRevision dto = mapper.toDTO(entity);
            System.out.println("entity -> DTO: " + dto);

            // The reverse mapping rebuilds the entity from the DTO; the related objects it yields
            // are read below only for their ids.
            BuildConfigurationAudited back = mapper.toEntity(dto);
            // The creation time is printed as an Instant, so the output is in UTC and does not
            // depend on the default time zone the way Date.toString does.
            System.out.printf(
                    "DTO -> entity: idRev=%s name=%s buildScript=%s buildType=%s creationTime=%s project=%d environment=%d"
                            + " repositoryConfiguration=%d creationUser=%d%n",
                    back.getIdRev(),
                    back.getName(),
                    back.getBuildScript(),
                    back.getBuildType(),
                    back.getCreationTime().toInstant(),
                    back.getProject().getId(),
                    back.getBuildEnvironment().getId(),
                    back.getRepositoryConfiguration().getId(),
                    back.getCreationUser().getId());
        }
    }
}
