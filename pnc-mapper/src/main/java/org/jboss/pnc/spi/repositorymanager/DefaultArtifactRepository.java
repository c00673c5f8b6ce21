/*
 * Immutable ArtifactRepository made through a Lombok builder named Builder; the boxed release and
 * snapshot flags stay null when left unset.
 */
package org.jboss.pnc.spi.repositorymanager;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder(builderClassName = "Builder")
public class DefaultArtifactRepository implements ArtifactRepository {
    private final String id;
    private final String name;
    private final String url;
    private final Boolean releases;
    private final Boolean snapshots;
}
