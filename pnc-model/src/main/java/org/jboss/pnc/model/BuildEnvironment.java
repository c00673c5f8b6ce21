/*
 * JPA entity for a build environment with an assigned id. Code builds it through the nested
 * Builder, and JPA uses the no-argument constructor. It has getters only, with no setters.
 */
package org.jboss.pnc.model;

import java.util.Map;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;

import org.jboss.pnc.enums.SystemImageType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Entity
@Getter
@Builder(builderClassName = "Builder")
@NoArgsConstructor
@AllArgsConstructor
public class BuildEnvironment {

    @Id
    private Integer id;

    private String name;

    private String description;

    private String systemImageRepositoryUrl;

    private String systemImageId;

    @ElementCollection
    private Map<String, String> attributes;

    /**
     * Stored by constant name, so renaming a SystemImageType constant leaves existing rows
     * unreadable.
     */
    @Enumerated(EnumType.STRING)
    private SystemImageType systemImageType;

    private boolean deprecated;

    private boolean hidden;
}
