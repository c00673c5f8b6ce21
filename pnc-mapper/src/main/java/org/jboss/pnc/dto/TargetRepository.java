/*
 * Immutable target repository DTO built through refBuilder(). temporaryRepo is a boxed Boolean, so
 * it can be null as well as true or false.
 */
package org.jboss.pnc.dto;

import lombok.Builder;
import lombok.Value;

import org.jboss.pnc.model.RepositoryType;

@Value
@Builder(builderClassName = "Builder", builderMethodName = "refBuilder")
public class TargetRepository {
    String id;
    Boolean temporaryRepo;
    String identifier;
    RepositoryType repositoryType;
    String repositoryPath;
}
