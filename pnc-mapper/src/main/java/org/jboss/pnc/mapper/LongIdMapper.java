/*
 * Converts ids between Long and a decimal string and keeps null as null; Long.valueOf throws
 * NumberFormatException on text like "12a".
 */
package org.jboss.pnc.mapper;

import org.jboss.pnc.mapper.api.IdMapper;

public class LongIdMapper implements IdMapper<Long, String> {

    @Override
    public Long toEntity(String id) {
        return id == null ? null : Long.valueOf(id);
    }

    @Override
    public String toDto(Long id) {
        return id == null ? null : id.toString();
    }
}
