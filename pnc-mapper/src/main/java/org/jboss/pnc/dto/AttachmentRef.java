/*
 * Flat immutable view of an attachment, with the same fields as Attachment except the build link;
 * you get its builder from refBuilder().
 */
package org.jboss.pnc.dto;

import java.time.Instant;

import lombok.Builder;
import lombok.Value;

import org.jboss.pnc.enums.AttachmentType;

@Value
@Builder(builderClassName = "Builder", builderMethodName = "refBuilder")
public class AttachmentRef {
    String id;
    String name;
    String description;
    String sha256;
    String url;
    Instant creationTime;
    AttachmentType type;
}
