/*
 * Immutable adjust request that Jackson builds from JSON through its builder. It says which
 * internal repository and ref to fetch, whether to sync from the origin, how to align and where to
 * report.
 */
package org.jboss.pnc.api.reqour.dto;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;
import org.jboss.pnc.api.dto.Request;
import org.jboss.pnc.api.enums.AlignmentPreference;
import org.jboss.pnc.api.enums.BuildCategory;
import org.jboss.pnc.api.enums.BuildType;

@Value
@Builder(builderClassName = "Builder")
@Jacksonized
public class AdjustRequest {
    InternalGitRepositoryUrl internalUrl;
    String ref;
    boolean sync;
    String originRepoUrl;
    BuildType buildType;
    boolean tempBuild;
    AlignmentPreference alignmentPreference;
    BuildCategory buildCategory;
    String alignmentParameters;
    String taskId;
    Request callback;
}
