/*
 * Immutable DTO for one revision of a build configuration: id and revision number, script, SCM
 * revision, timestamps, type and parameters, along with the nested repository, environment,
 * project and creating and modifying users. BuildConfigurationRevisionRef holds the scalar fields
 * without the nested objects.
 */
package org.jboss.pnc.dto;

import java.time.Instant;
import java.util.Map;

import lombok.Builder;
import lombok.Value;

import org.jboss.pnc.enums.BuildType;

@Value
@Builder(builderClassName = "Builder")
public class BuildConfigurationRevision {
    String id;
    Integer rev;
    String name;
    String buildScript;
    String scmRevision;
    Instant creationTime;
    Instant modificationTime;
    BuildType buildType;
    String defaultAlignmentParams;
    boolean brewPullActive;
    SCMRepository scmRepository;
    Environment environment;
    ProjectRef project;
    Map<String, String> parameters;
    User creationUser;
    User modificationUser;
}
