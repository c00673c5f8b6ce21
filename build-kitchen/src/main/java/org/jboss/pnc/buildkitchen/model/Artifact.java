/*
 * JPA entity with a generated id from PanacheEntity that stores an artifact's purl and SHA-256 and
 * a many-to-one link to a build recipe.
 */
package org.jboss.pnc.buildkitchen.model;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.ManyToOne;
import jakarta.validation.constraints.NotNull;

@Entity
public class Artifact extends PanacheEntity {

    @NotNull
    public String purl;

    @NotNull
    public String sha256;

    @ManyToOne
    public BuildRecipe buildRecipe;
}
