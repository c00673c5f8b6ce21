/*
 * Tests the audited build configuration mapping against the pnc-model persistence unit. All tests
 * share one factory. Each test gets its own entity manager and a transaction that starts with a
 * stored project and is rolled back afterwards, so no rows carry over between tests. One test
 * checks that boot fills the static metamodel and that queries built from it select the right
 * revisions. The other checks that the composite key finds a single revision and rejects a
 * duplicate.
 */
package org.jboss.pnc.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Root;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BuildConfigurationAuditedTest {

    private static EntityManagerFactory emf;

    private EntityManager em;

    /**
     * Owner of the revisions made by the revision helper; persisted with id 1 in begin.
     */
    private Project project;

    @BeforeAll
    static void boot() {
        emf = Persistence.createEntityManagerFactory("pnc-model");
    }

    @AfterAll
    static void close() {
        emf.close();
    }

    @BeforeEach
    void begin() {
        em = emf.createEntityManager();
        em.getTransaction().begin();
        project = new Project();
        project.setId(1);
        em.persist(project);
    }

    @AfterEach
    void rollback() {
        // The rollback discards every row the test wrote, so the next test can persist project id
        // 1 again without a clash.
        em.getTransaction().rollback();
        em.close();
    }

    @Test
    void bootFillsTheMetamodelWhoseAttributesQueryRevisions() throws Exception {
        // Every static attribute must be non-null after boot; a failure names the field that was
        // not filled.
        for (Field field : BuildConfigurationAudited_.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                assertNotNull(field.get(null), field.getName());
            }
        }
        BuildEnvironment jdk17 = BuildEnvironment.builder().id(7).name("jdk17").build();
        BuildRecord record = new BuildRecord();
        record.setId(100L);
        em.persist(jdk17);
        em.persist(record);
        BuildConfigurationAudited first = revision(1, 1, "first");
        first.setBuildEnvironment(jdk17);
        first.setGenericParameters(Map.of("ALIGNMENT_PARAMETERS", "-DskipTests"));
        first.setBuildRecords(Set.of(record));
        em.persist(first);
        em.persist(revision(1, 2, "second"));
        BuildConfigurationAudited other = revision(2, 1, "other");
        // With no project, this revision is excluded by the first query's project filter even
        // though it is stored.
        other.setProject(null);
        em.persist(other);
        // flush writes the rows and clear detaches them, so both queries read from the database.
        em.flush();
        em.clear();

        CriteriaBuilder cb = em.getCriteriaBuilder();
        CriteriaQuery<BuildConfigurationAudited> query = cb.createQuery(BuildConfigurationAudited.class);
        Root<BuildConfigurationAudited> bca = query.from(BuildConfigurationAudited.class);
        // Worked example: project and id 1 keep first (rev 1) and second (rev 2), and descending
        // rev order yields second, then first.
        query.where(cb.equal(bca.get(BuildConfigurationAudited_.project), project),
                cb.equal(bca.get(BuildConfigurationAudited_.id), 1))
                .orderBy(cb.desc(bca.get(BuildConfigurationAudited_.rev)));
        assertEquals(List.of("second", "first"), names(query));

        query = cb.createQuery(BuildConfigurationAudited.class);
        bca = query.from(BuildConfigurationAudited.class);
        // Only first has the parameter key, the build record and jdk17, so all three joins and
        // filters must hold for it alone.
        query.where(cb.equal(bca.join(BuildConfigurationAudited_.genericParameters).key(), "ALIGNMENT_PARAMETERS"),
                cb.equal(bca.join(BuildConfigurationAudited_.buildRecords), record),
                cb.equal(bca.get(BuildConfigurationAudited_.buildEnvironment), jdk17));
        assertEquals(List.of("first"), names(query));
    }

    @Test
    void idAndRevTogetherIdentifyARevision() {
        em.persist(revision(1, 1, "first"));
        em.persist(revision(1, 2, "second"));
        em.flush();
        em.clear();

        // Looks up the row by the full composite key; the read-only id and rev fields must then
        // show the same two columns.
        BuildConfigurationAudited second = em.find(BuildConfigurationAudited.class, new IdRev(1, 2));
        assertEquals("second", second.getName());
        assertEquals(1, second.getId());
        assertEquals(2, second.getRev());
        assertEquals(new IdRev(1, 2), second.getIdRev());
        assertNotEquals(new IdRev(1, 1), second.getIdRev());

        // A second row with key (1, 2) must fail at persist or at flush; the assertion accepts a
        // PersistenceException raised by either.
        assertThrows(PersistenceException.class, () -> {
            em.persist(revision(1, 2, "again"));
            em.flush();
        });
    }

    /** A revision as an audit store keeps it: only its id-and-rev pair set, the id and rev columns read back. */
    private BuildConfigurationAudited revision(int id, int rev, String name) {
        BuildConfigurationAudited revision = new BuildConfigurationAudited();
        revision.setIdRev(new IdRev(id, rev));
        revision.setName(name);
        revision.setProject(project);
        return revision;
    }

    private List<String> names(CriteriaQuery<BuildConfigurationAudited> query) {
        // Returns the names in the order the query returns its rows, so the assertions also check
        // ordering.
        return em.createQuery(query).getResultList().stream().map(BuildConfigurationAudited::getName).toList();
    }
}
