/*
 * Kinds of attachment, held in Attachment's type field.
 */
package org.jboss.pnc.enums;

public enum AttachmentType {
    LOG, REPORT, OTHER
}
