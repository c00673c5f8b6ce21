/*
 * Immutable outcome of a repository clone: its URLs, ref and task id, with a success flag and an
 * error message.
 */
package org.jboss.pnc.api.reqour.dto;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

@Value
@Builder(builderClassName = "Builder")
@Jacksonized
public class RepositoryCloneResponse {
    String originRepoUrl;
    String targetRepoUrl;
    String ref;
    String taskId;
    boolean success;
    String errorMessage;
}
