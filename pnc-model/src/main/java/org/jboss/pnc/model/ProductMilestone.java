/*
 * Plain bean for one milestone of a product version. It holds planned and actual dates and links
 * to its version, its release and its build record set.
 */
package org.jboss.pnc.model;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProductMilestone {

    private Integer id;

    private String version;

    private String downloadUrl;

    private Date startingDate;

    private Date plannedReleaseDate;

    private Date releaseDate;

    private Date plannedEndDate;

    private Date endDate;

    private ProductVersion productVersion;

    private ProductRelease productRelease;

    private BuildRecordSet buildRecordSet;
}
