/*
 * Contract for cloning a repository, turning a clone request into a response.
 */
package org.jboss.pnc.reqour.service.api;

import org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest;
import org.jboss.pnc.api.reqour.dto.RepositoryCloneResponse;

public interface CloneService {

    RepositoryCloneResponse clone(RepositoryCloneRequest request);
}
