/*
 * MicroProfile Config converter that parses a JSON string into an AdjustRequest.
 */
package org.jboss.pnc.reqour.adjust.config.converter;

import org.eclipse.microprofile.config.spi.Converter;
import org.jboss.pnc.api.reqour.dto.AdjustRequest;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Converts the adjust request given as JSON (e.g. in {@code ADJUST_REQUEST}) into {@link AdjustRequest}.
 */
public class AdjustRequestConverter implements Converter<AdjustRequest> {

    /**
     * One default mapper shared by every conversion; a configured ObjectMapper can be reused
     * across threads.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    @Override
    public AdjustRequest convert(String value) {
        try {
            return OBJECT_MAPPER.readValue(value, AdjustRequest.class);
        } catch (JsonProcessingException e) {
            // Parse errors become IllegalArgumentException with Jackson's message minus its
            // location details. The Jackson exception is kept as the cause.
            throw new IllegalArgumentException("Cannot parse the adjust request: " + e.getOriginalMessage(), e);
        }
    }
}
