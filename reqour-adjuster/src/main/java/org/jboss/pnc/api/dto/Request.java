/*
 * Immutable HTTP method and target URI of a callback, which Jackson builds through its builder.
 */
package org.jboss.pnc.api.dto;

import java.net.URI;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

@Value
@Builder(builderClassName = "Builder")
@Jacksonized
public class Request {
    String method;
    URI uri;
}
