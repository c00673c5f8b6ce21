/*
 * File attached to a build record. It is made with the nested Builder and can also be changed
 * through setters. It carries a URL, a SHA-256 hash, an AttachmentType and a creation time.
 */
package org.jboss.pnc.model;

import java.util.Date;

import org.jboss.pnc.enums.AttachmentType;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder(builderClassName = "Builder")
public class Attachment {

    private Integer id;

    private String name;

    private String description;

    private String url;

    private String sha256;

    private AttachmentType type;

    private Date creationTime;

    private BuildRecord buildRecord;
}
