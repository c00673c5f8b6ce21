/*
 * Runnable demonstration whose main runs two steps in order. The first builds a product graph in
 * memory and filters it with QueryDSL collection queries, printing each predicate and its matches.
 * The second opens the pnc-model persistence unit and stores a project, a build environment and
 * three audited revisions in one transaction. It then prints the revisions matched by a criteria
 * query typed with the static metamodel.
 */
package org.jboss.pnc.model.example;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import org.jboss.pnc.enums.BuildType;
import org.jboss.pnc.model.BuildConfigurationAudited;
import org.jboss.pnc.model.BuildConfigurationAudited_;
import org.jboss.pnc.model.BuildEnvironment;
import org.jboss.pnc.model.IdRev;
import org.jboss.pnc.model.Product;
import org.jboss.pnc.model.ProductMilestone;
import org.jboss.pnc.model.ProductRelease;
import org.jboss.pnc.model.ProductVersion;
import org.jboss.pnc.model.Project;
import org.jboss.pnc.model.QProductMilestone;
import org.jboss.pnc.model.QProductRelease;

import com.mysema.query.collections.CollQuery;
import com.mysema.query.types.Predicate;

/**
 * Queries a product model made here with the QueryDSL paths, then boots Hibernate on in-memory H2 and queries
 * audited build configurations with the static metamodel.
 */
public class ModelExample {

    // kept so the level stays set: only Hibernate's warnings and errors are printed beside what the example prints
    private static final Logger HIBERNATE = Logger.getLogger("org.hibernate");

    public static void main(String[] args) {
        // Must come before queryMetamodel boots Hibernate, or Hibernate's startup logging prints
        // at the default level.
        HIBERNATE.setLevel(Level.SEVERE);
        queryPaths();
        queryMetamodel();
    }

    /**
     * No database is used here; both predicates are evaluated against plain Java lists.
     */
    private static void queryPaths() {
        Product eap = new Product();
        eap.setName("EAP");
        ProductVersion eap74 = new ProductVersion();
        eap74.setProduct(eap);
        eap74.setVersion("7.4");
        ProductMilestone er1 = milestone(eap74, "7.4.0.ER1", "2024-01-10");
        ProductMilestone cr1 = milestone(eap74, "7.4.0.CR1", "2024-03-01");
        ProductRelease ga = new ProductRelease();
        ga.setVersion("7.4.0.GA");
        // The release gets no productVersion of its own, so the second predicate reaches version
        // 7.4 only through this milestone.
        ga.setProductMilestone(cr1);
        ga.setSupportLevel(ProductRelease.SupportLevel.SUPPORTED);

        QProductMilestone milestone = QProductMilestone.productMilestone;
        // Worked example: with the cut-off 2024-02-01, ER1 (2024-01-10) fails the after test and
        // CR1 (2024-03-01) passes, so only CR1 is printed.
        Predicate started = milestone.productVersion.product.name.eq("EAP")
                .and(milestone.startingDate.after(java.sql.Date.valueOf("2024-02-01")));
        // A predicate's toString gives its dotted paths from the root variable, joined by its
        // operators.
        System.out.println(started);
        // CollQuery tests each element of the given list against the predicate in memory and
        // returns those that match.
        for (ProductMilestone found : new CollQuery().from(milestone, List.of(er1, cr1)).where(started).list(milestone)) {
            System.out.println("   -> milestone " + found.getVersion());
        }
        QProductRelease release = QProductRelease.productRelease;
        Predicate supported = release.productMilestone.productVersion.version.eq("7.4")
                .and(release.supportLevel.eq(ProductRelease.SupportLevel.SUPPORTED));
        System.out.println(supported);
        // Prints the GA release together with milestone 7.4.0.CR1, the version reached through its
        // milestone.
        for (ProductRelease found : new CollQuery().from(release, List.of(ga)).where(supported).list(release)) {
            System.out.println("   -> release " + found.getVersion() + " of milestone " + found.getProductMilestone().getVersion());
        }
    }

    /**
     * Creating the factory fills the static attributes of BuildConfigurationAudited_, so the
     * metamodel print and the query must follow it.
     */
    private static void queryMetamodel() {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("pnc-model");
        System.out.println("metamodel filled: BuildConfigurationAudited_.idRev is " + BuildConfigurationAudited_.idRev.getName()
                + " of type " + BuildConfigurationAudited_.idRev.getJavaType().getSimpleName());
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        Project project = new Project();
        // Project and BuildEnvironment ids are assigned, not generated, so each must be set before
        // persist.
        project.setId(1);
        project.setName("pnc");
        em.persist(project);
        BuildEnvironment jdk17 = BuildEnvironment.builder().id(1).name("OpenJDK 17; Maven 3.9").build();
        em.persist(jdk17);
        // These two revisions share id 1 and differ only in rev; the third has no environment, so
        // the environment filter drops it.
        em.persist(revision(1, 1, "pnc-build", "mvn deploy", project, jdk17));
        em.persist(revision(1, 2, "pnc-build", "mvn deploy -DskipTests", project, jdk17));
        em.persist(revision(2, 1, "pnc-docs", "mvn site", project, null));
        em.getTransaction().commit();
        // Clearing detaches the persisted instances, so the query reads the rows back from the
        // database.
        em.clear();

        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<BuildConfigurationAudited> query = cb.createQuery(BuildConfigurationAudited.class);
        Root<BuildConfigurationAudited> bca = query.from(BuildConfigurationAudited.class);
        // Worked example: all three revisions match the project, jdk17 keeps (1,1) and (1,2), and
        // both have the ALIGNMENT_PARAMETERS key, so rev 1 prints before rev 2.
        query.where(cb.equal(bca.get(BuildConfigurationAudited_.project), project),
                cb.equal(bca.get(BuildConfigurationAudited_.buildEnvironment), jdk17),
                cb.equal(bca.join(BuildConfigurationAudited_.genericParameters).key(), "ALIGNMENT_PARAMETERS"))
                .orderBy(cb.asc(bca.get(BuildConfigurationAudited_.rev)));
        System.out.println("revisions of project pnc built in " + jdk17.getName() + " with alignment parameters:");
        for (BuildConfigurationAudited found : em.createQuery(query).getResultList()) {
            System.out.println("   -> " + found.getIdRev() + " " + found.getName() + ": " + found.getBuildScript() + " "
                    + found.getGenericParameters());
        }
        em.close();
        emf.close();
    }

    private static ProductMilestone milestone(ProductVersion productVersion, String version, String startingDate) {
        ProductMilestone milestone = new ProductMilestone();
        milestone.setProductVersion(productVersion);
        milestone.setVersion(version);
        milestone.setStartingDate(java.sql.Date.valueOf(startingDate));
        return milestone;
    }

    private static BuildConfigurationAudited revision(int id, int rev, String name, String script, Project project,
            BuildEnvironment environment) {
        BuildConfigurationAudited revision = new BuildConfigurationAudited();
        revision.setIdRev(new IdRev(id, rev));
        revision.setName(name);
        revision.setBuildScript(script);
        // buildType is transient, so this value is not stored and is absent from revisions loaded
        // by the query.
        revision.setBuildType(BuildType.MVN);
        revision.setProject(project);
        revision.setBuildEnvironment(environment);
        // Every revision gets the single ALIGNMENT_PARAMETERS entry that the query's key join
        // looks for.
        revision.setGenericParameters(Map.of("ALIGNMENT_PARAMETERS", "-DdependencyOverride=*:*@"));
        return revision;
    }
}
