/*
 * Immutable repository entry with a name and URL, plus release and snapshot flags that can be
 * null.
 */
package org.jboss.pnc.dto.internal;

import lombok.Builder;
import lombok.Value;

@Value
@Builder(builderClassName = "Builder")
public class ArtifactRepositoryRest {
    String id;
    String name;
    String url;
    Boolean releases;
    Boolean snapshots;
}
