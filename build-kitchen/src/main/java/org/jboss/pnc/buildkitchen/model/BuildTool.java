/*
 * JPA entity for one build tool's identifier and version, which recipes reference through a
 * many-to-many link.
 */
package org.jboss.pnc.buildkitchen.model;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import jakarta.persistence.Entity;
import jakarta.validation.constraints.NotNull;

@Entity
public class BuildTool extends PanacheEntity {

    @NotNull
    public String identifier;

    @NotNull
    public String version;
}
