/*
 * JPA entity mapped to BuildConfiguration_aud, with one row per revision of a build configuration.
 * The embedded IdRev is the primary key. The plain id and rev fields map the same two columns
 * read-only, so queries can filter and sort on them while only idRev writes them. The @Transient
 * fields are never stored. The project, environment and repository links, the parameter map and
 * the build records are persisted relations.
 */
package org.jboss.pnc.model;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.jboss.pnc.enums.BuildType;

import lombok.Getter;
import lombok.Setter;

/**
 * One revision of a build configuration, identified by the configuration's id and the revision number.
 */
@Entity
@Table(name = "BuildConfiguration_aud")
@Getter
@Setter
public class BuildConfigurationAudited {

    /**
     * The only source of the id and rev values written on insert; the test finds a revision by
     * passing a new IdRev to EntityManager.find.
     */
    @EmbeddedId
    private IdRev idRev;

    /**
     * Read-only view of the key's id column, filled on load; a value set here before persist is
     * not written.
     */
    @Column(insertable = false, updatable = false)
    private Integer id;

    @Column(insertable = false, updatable = false)
    private Integer rev;

    private String name;

    private String description;

    private String buildScript;

    private String scmRevision;

    // not in the static metamodel BuildConfigurationAudited_, so not persisted by this unit
    @Transient
    private BuildType buildType;

    @Transient
    private String defaultAlignmentParams;

    @Transient
    private boolean brewPullActive;

    @Transient
    private Date creationTime;

    @Transient
    private Date lastModificationTime;

    @Transient
    private User creationUser;

    @Transient
    private User lastModificationUser;

    @ManyToOne
    private Project project;

    @ManyToOne
    private BuildEnvironment buildEnvironment;

    @ManyToOne
    private RepositoryConfiguration repositoryConfiguration;

    @ElementCollection
    private Map<String, String> genericParameters;

    /**
     * Records join on both key columns, so a record belongs to one exact revision rather than to
     * every revision of the configuration.
     */
    @OneToMany
    @JoinColumns({ @JoinColumn(name = "buildConfiguration_id", referencedColumnName = "id"),
            @JoinColumn(name = "buildConfiguration_rev", referencedColumnName = "rev") })
    private Set<BuildRecord> buildRecords;
}
