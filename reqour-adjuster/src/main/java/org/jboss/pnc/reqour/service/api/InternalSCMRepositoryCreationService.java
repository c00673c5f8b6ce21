/*
 * Contract for creating an internal SCM repository from a creation request and returning the
 * creation response.
 */
package org.jboss.pnc.reqour.service.api;

import org.jboss.pnc.api.reqour.dto.InternalSCMCreationRequest;
import org.jboss.pnc.api.reqour.dto.InternalSCMCreationResponse;

public interface InternalSCMRepositoryCreationService {

    InternalSCMCreationResponse createInternalSCMRepository(InternalSCMCreationRequest internalSCMCreationRequest);
}
