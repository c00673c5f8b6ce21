/*
 * CDI bean that builds a ProductMilestoneRef from a milestone entity: the id as a string, the
 * version copied, and each date converted to Instant when present. A null entity gives null.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.dto.ProductMilestoneRef;
import org.jboss.pnc.mapper.api.ProductMilestoneMapper;
import org.jboss.pnc.model.ProductMilestone;

@ApplicationScoped
public class ProductMilestoneMapperImpl implements ProductMilestoneMapper {

    @Override
    public ProductMilestoneRef toRef(ProductMilestone dbEntity) {
        if (dbEntity == null) {
            return null;
        }

        ProductMilestoneRef.Builder productMilestoneRef = ProductMilestoneRef.refBuilder();

        if (dbEntity.getId() != null) {
            productMilestoneRef.id(String.valueOf(dbEntity.getId()));
        }
        productMilestoneRef.version(dbEntity.getVersion());
        // Each date is checked first because toInstant is an instance call that would throw on
        // null; a missing date stays null in the ref.
        if (dbEntity.getStartingDate() != null) {
            productMilestoneRef.startingDate(dbEntity.getStartingDate().toInstant());
        }
        if (dbEntity.getPlannedEndDate() != null) {
            productMilestoneRef.plannedEndDate(dbEntity.getPlannedEndDate().toInstant());
        }
        if (dbEntity.getEndDate() != null) {
            productMilestoneRef.endDate(dbEntity.getEndDate().toInstant());
        }

        return productMilestoneRef.build();
    }
}
