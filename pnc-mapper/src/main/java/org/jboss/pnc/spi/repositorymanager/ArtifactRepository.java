/*
 * Describes an artifact repository by id, name and URL, with boxed release and snapshot flags.
 */
package org.jboss.pnc.spi.repositorymanager;

public interface ArtifactRepository {
    String getId();

    String getName();

    String getUrl();

    Boolean getReleases();

    Boolean getSnapshots();
}
