/*
 * Contract for attachment conversions: entity to full DTO, ref or imported DTO; DTO to new entity;
 * and an in-place update of an existing entity.
 */
package org.jboss.pnc.mapper.api;

import org.jboss.pnc.dto.Attachment;
import org.jboss.pnc.dto.AttachmentRef;

public interface AttachmentMapper {
    Attachment toDTO(org.jboss.pnc.model.Attachment dbEntity);

    AttachmentRef toRef(org.jboss.pnc.model.Attachment dbEntity);

    org.jboss.pnc.model.Attachment toEntity(Attachment dtoEntity);

    Attachment toImportedDTO(org.jboss.pnc.model.Attachment dbEntity);

    void updateEntity(Attachment dtoEntity, org.jboss.pnc.model.Attachment target);
}
