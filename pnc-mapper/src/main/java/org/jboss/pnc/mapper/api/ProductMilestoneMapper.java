/*
 * Turns a product milestone entity into its reference DTO, one way only.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.ProductMilestoneRef;
import org.jboss.pnc.model.ProductMilestone;

public interface ProductMilestoneMapper {
    ProductMilestoneRef toRef(ProductMilestone dbEntity);
}
