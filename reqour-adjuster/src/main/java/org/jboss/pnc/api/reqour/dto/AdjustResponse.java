/*
 * Immutable outcome of one adjust task. On failure only the task id, the success flag and the
 * error message are set; on success the tag, commit ids and root GAV are set.
 */
package org.jboss.pnc.api.reqour.dto;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;
import org.jboss.pnc.api.dto.GAV;

@Value
@Builder(builderClassName = "Builder")
@Jacksonized
public class AdjustResponse {
    String taskId;
    boolean success;
    String errorMessage;
    String tag;
    String upstreamCommitId;
    String downstreamCommitId;
    boolean refRevisionInternal;
    GAV rootGav;
    ManipulatorResult manipulatorResult;
}
