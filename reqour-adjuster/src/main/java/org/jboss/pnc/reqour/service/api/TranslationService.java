/*
 * Contract for translating an external repository reference into its internal one.
 */
package org.jboss.pnc.reqour.service.api;

import org.jboss.pnc.api.reqour.dto.TranslateRequest;
import org.jboss.pnc.api.reqour.dto.TranslateResponse;

public interface TranslationService {

    TranslateResponse externalToInternal(TranslateRequest translateRequestDTO);
}
