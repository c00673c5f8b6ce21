/*
 * Maps build attachments between the persistence model and the REST DTOs. Going out, toDTO fills
 * the full view including the owning build via BuildMapper, toRef drops the build, and
 * toImportedDTO keeps only the content fields; coming in, toEntity and updateEntity turn the build
 * reference into an entity reference through RefToReferenceMapper. Numeric model ids travel as
 * strings in the DTOs, and creation time is carried only outward, converted to an Instant.
 */
package org.jboss.pnc.mapper;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.jboss.pnc.dto.Attachment;
import org.jboss.pnc.dto.AttachmentRef;
import org.jboss.pnc.mapper.api.AttachmentMapper;
import org.jboss.pnc.mapper.api.BuildMapper;

@ApplicationScoped
public class AttachmentMapperImpl implements AttachmentMapper {

    private RefToReferenceMapper refToReferenceMapper;

    private BuildMapper buildMapper;

    /**
     * Needed for CDI proxying; an instance made this way has null mappers, so toDTO, toEntity and
     * updateEntity would throw on it.
     */
    public AttachmentMapperImpl() {
    }

    @Inject
    public AttachmentMapperImpl(RefToReferenceMapper refToReferenceMapper, BuildMapper buildMapper) {
        this.refToReferenceMapper = refToReferenceMapper;
        this.buildMapper = buildMapper;
    }

    @Override
    public Attachment toDTO(org.jboss.pnc.model.Attachment dbEntity) {
        if (dbEntity == null) {
            return null;
        }

        Attachment.Builder attachment = Attachment.builder();

        attachment.build(buildMapper.toRef(dbEntity.getBuildRecord()));
        // The model id is a nullable Integer: a stored id 42 becomes the string "42", and an
        // unsaved attachment leaves the DTO id unset.
        if (dbEntity.getId() != null) {
            attachment.id(String.valueOf(dbEntity.getId()));
        }
        attachment.name(dbEntity.getName());
        attachment.description(dbEntity.getDescription());
        attachment.sha256(dbEntity.getSha256());
        attachment.url(dbEntity.getUrl());
        if (dbEntity.getCreationTime() != null) {
            attachment.creationTime(dbEntity.getCreationTime().toInstant());
        }
        attachment.type(dbEntity.getType());

        return attachment.build();
    }

    @Override
    public AttachmentRef toRef(org.jboss.pnc.model.Attachment dbEntity) {
        if (dbEntity == null) {
            return null;
        }

        AttachmentRef.Builder attachmentRef = AttachmentRef.refBuilder();

        if (dbEntity.getId() != null) {
            attachmentRef.id(String.valueOf(dbEntity.getId()));
        }
        attachmentRef.name(dbEntity.getName());
        attachmentRef.description(dbEntity.getDescription());
        attachmentRef.sha256(dbEntity.getSha256());
        attachmentRef.url(dbEntity.getUrl());
        if (dbEntity.getCreationTime() != null) {
            attachmentRef.creationTime(dbEntity.getCreationTime().toInstant());
        }
        attachmentRef.type(dbEntity.getType());

        return attachmentRef.build();
    }

    @Override
    public org.jboss.pnc.model.Attachment toEntity(Attachment dtoEntity) {
        if (dtoEntity == null) {
            return null;
        }

        org.jboss.pnc.model.Attachment.Builder attachment = org.jboss.pnc.model.Attachment.builder();

        attachment.buildRecord(refToReferenceMapper.toEntityReference(dtoEntity.getBuild()));
        if (dtoEntity.getId() != null) {
            // Reverse of the string id: "42" parses to 42, while a non-numeric id throws
            // NumberFormatException. Creation time is not copied inward.
            attachment.id(Integer.parseInt(dtoEntity.getId()));
        }
        attachment.name(dtoEntity.getName());
        attachment.description(dtoEntity.getDescription());
        attachment.url(dtoEntity.getUrl());
        attachment.sha256(dtoEntity.getSha256());
        attachment.type(dtoEntity.getType());

        return attachment.build();
    }

    /**
     * Builds a DTO with only name, description, sha256, url and type, leaving id, build and
     * creation time unset, so the result carries no link to the source record.
     */
    @Override
    public Attachment toImportedDTO(org.jboss.pnc.model.Attachment dbEntity) {
        if (dbEntity == null) {
            return null;
        }

        Attachment.Builder attachment = Attachment.builder();

        attachment.name(dbEntity.getName());
        attachment.description(dbEntity.getDescription());
        attachment.sha256(dbEntity.getSha256());
        attachment.url(dbEntity.getUrl());
        attachment.type(dbEntity.getType());

        return attachment.build();
    }

    /**
     * Overwrites build, name, description and type on an existing entity; id, url, sha256 and
     * creation time keep their old values. A null DTO leaves target untouched, while a null target
     * with a non-null DTO throws NullPointerException.
     */
    @Override
    public void updateEntity(Attachment dtoEntity, org.jboss.pnc.model.Attachment target) {
        if (dtoEntity == null) {
            return;
        }

        target.setBuildRecord(refToReferenceMapper.toEntityReference(dtoEntity.getBuild()));
        target.setName(dtoEntity.getName());
        target.setDescription(dtoEntity.getDescription());
        target.setType(dtoEntity.getType());
    }
}
