/*
 * Contract that reduces a BuildRecord entity to a BuildRef.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.BuildRef;
import org.jboss.pnc.model.BuildRecord;

public interface BuildMapper {
    BuildRef toRef(BuildRecord dbEntity);
}
