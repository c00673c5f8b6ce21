/*
 * Plain bean for a release, with links to both a product version and the milestone it came from.
 * The example and the test set only the milestone and reach the version through it.
 */
package org.jboss.pnc.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProductRelease {

    /**
     * Support stage of the release; the queries here match on SUPPORTED.
     */
    public enum SupportLevel {
        UNRELEASED, EARLYACCESS, SUPPORTED, EXTENDED_SUPPORT, EOL
    }

    private Integer id;

    private String version;

    private String downloadUrl;

    private Date releaseDate;

    private SupportLevel supportLevel;

    private ProductVersion productVersion;

    private ProductMilestone productMilestone;

    private BuildRecordSet buildRecordSet;
}
