/*
 * JPA entity for a build recipe: it points to one ScmInfo row that several recipes may share,
 * links to BuildTool rows through a join table, and stores the script as unbounded text.
 */
package org.jboss.pnc.buildkitchen.model;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.validation.constraints.NotNull;

import java.util.Set;

@Entity
public class BuildRecipe extends PanacheEntity {

    @NotNull
    @ManyToOne
    public ScmInfo scmInfo;

    @NotNull
    @ManyToMany
    public Set<BuildTool> buildTools;

    @NotNull
    @Column(columnDefinition = "text")
    public String buildScript;

    /**
     * A primitive long, so it is never null and defaults to 0.
     */
    public long memoryRequired;
}
