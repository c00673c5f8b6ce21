package org.jboss.pnc.reqour.adjust.model;

import lombok.Builder;
import lombok.Value;

/**
 * What {@link org.jboss.pnc.reqour.adjust.service.RepositoryFetcher} fetched: the commit the adjustment starts from and
 * whether the requested ref was already in the internal repository.
 */
@Value
@Builder(builderClassName = "Builder")
public class CloningResult {

    String upstreamCommitId;
    /**
     * True when the ref resolved in the fresh clone before any sync, either as given or under
     * origin/.
     */
    boolean refRevisionInternal;
}
