package org.jboss.pnc.api.reqour.dto;

/**
 * Named by the reqour service interfaces; no caller in reqour-adjuster reads or writes its members.
 */
public class InternalSCMCreationResponse {
}
