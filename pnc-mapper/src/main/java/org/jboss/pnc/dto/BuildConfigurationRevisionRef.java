/*
 * Reference form of a build configuration revision, with only its scalar fields, built through
 * refBuilder(); the full revision adds repository, environment, project, parameters and users.
 */
package org.jboss.pnc.dto;

import java.time.Instant;

import lombok.Builder;
import lombok.Value;

import org.jboss.pnc.enums.BuildType;

@Value
@Builder(builderClassName = "Builder", builderMethodName = "refBuilder")
public class BuildConfigurationRevisionRef {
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
}
