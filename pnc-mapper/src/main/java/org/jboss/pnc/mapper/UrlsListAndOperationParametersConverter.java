/*
 * Converts in both directions between a URL set and a parameter map; a null input gives null.
 */
package org.jboss.pnc.mapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/** The URLs of a deliverable analysis are kept in its operation's parameters, one per key {@code url-<n>}. */
public class UrlsListAndOperationParametersConverter {

    public static final String URL_PARAMETER_PREFIX = "url-";

    public static Set<String> urlSetFromOperationParameters(Map<String, String> operationParameters) {
        if (operationParameters == null) {
            return null;
        }
        // Keys without the prefix are skipped and only values are kept, so the numbering is lost
        // and equal URLs under different keys collapse into one element.
        return operationParameters.entrySet()
                .stream()
                .filter(e -> e.getKey().startsWith(URL_PARAMETER_PREFIX))
                .map(Map.Entry::getValue)
                .collect(Collectors.toSet());
    }

    public static Map<String, String> operationParametersFromUrlSet(Set<String> urls) {
        if (urls == null) {
            return null;
        }
        Map<String, String> operationParameters = new HashMap<>();
        // Numbering starts at 0 and follows the set's iteration order: for a then b, the map
        // becomes url-0=a and url-1=b.
        int i = 0;
        for (String url : urls) {
            operationParameters.put(URL_PARAMETER_PREFIX + i++, url);
        }
        return operationParameters;
    }
}
