package org.jboss.pnc.projectmanipulator.npm.da;

import com.mashape.unirest.http.ObjectMapper;

/**
 * Unirest {@link ObjectMapper} that also exposes an error string.
 *
 */
public interface ReportObjectMapper extends ObjectMapper {

    /**
     * The only member added to Unirest's ObjectMapper; the overrides below keep its signatures.
     */
    String getErrorString();

    /**
     * Convert a string to a type T value
     * 
     * @param data input
     * @param valueType target type
     * @return output
     */
    @Override
    <T> T readValue(String data, Class<T> valueType);

    /**
     * Convert a value to a string
     * 
     * @param value input
     * @return output
     */
    @Override
    String writeValue(Object value);
}
