package org.jboss.pnc.reqour.adjust.model;

import lombok.Builder;
import lombok.Value;

/**
 * The tag holding the adjusted sources in the internal repository and the commit it points to.
 */
@Value
@Builder(builderClassName = "Builder")
public class AdjustmentPushResult {

    /**
     * For a re-used tag, this is the commit the tag points to, not the commit just made locally.
     */
    String commitId;
    String tag;
}
