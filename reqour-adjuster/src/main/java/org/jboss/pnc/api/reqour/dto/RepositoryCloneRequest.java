/*
 * Immutable request to copy a ref from an origin repository into a target repository, with a task
 * id and a callback.
 */
package org.jboss.pnc.api.reqour.dto;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;
import org.jboss.pnc.api.dto.Request;

@Value
@Builder(builderClassName = "Builder")
@Jacksonized
public class RepositoryCloneRequest {
    String originRepoUrl;
    String targetRepoUrl;
    String ref;
    String taskId;
    Request callback;
}
