/*
 * CDI bean that reduces a BuildRecord to a BuildRef holding only the id as a decimal string; a
 * null record gives null.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;

import org.jboss.pnc.dto.BuildRef;
import org.jboss.pnc.mapper.api.BuildMapper;
import org.jboss.pnc.model.BuildRecord;

@ApplicationScoped
public class BuildMapperImpl implements BuildMapper {

    @Override
    public BuildRef toRef(BuildRecord dbEntity) {
        if (dbEntity == null) {
            return null;
        }

        BuildRef.Builder buildRef = BuildRef.refBuilder();

        // A record with no id keeps a null id instead of the text "null".
        if (dbEntity.getId() != null) {
            buildRef.id(String.valueOf(dbEntity.getId()));
        }

        return buildRef.build();
    }
}
