package org.jboss.pnc.mapper.api;

/** Maps an entity id of type {@code ID} to the DTO id of type {@code DTO_ID} and back. */
public interface IdMapper<ID, DTO_ID> {

    /**
     * LongIdMapper shows the expected pairing: "5" -> 5L and back -> "5", with null -> null.
     */
    ID toEntity(DTO_ID id);

    DTO_ID toDto(ID id);
}
