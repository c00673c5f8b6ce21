/*
 * Read-only record created through newBuilder(), because the builder method name is changed.
 */
package org.jboss.pnc.model;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(builderClassName = "Builder", builderMethodName = "newBuilder")
public class TargetRepository {

    private Integer id;

    private Boolean temporaryRepo;

    private String identifier;

    private String repositoryPath;

    private RepositoryType repositoryType;
}
