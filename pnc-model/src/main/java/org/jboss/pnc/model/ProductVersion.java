/*
 * Plain bean for one version of a product: its current milestone and its sets of milestones,
 * releases and build configuration sets.
 */
package org.jboss.pnc.model;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ProductVersion {

    private Integer id;

    private String version;

    private Product product;

    private ProductMilestone currentProductMilestone;

    private Set<ProductMilestone> productMilestones;

    private Set<ProductRelease> productReleases;

    private Set<BuildConfigurationSet> buildConfigurationSets;
}
