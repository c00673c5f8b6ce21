/*
 * Immutable Repour outcome, holding a completion status plus execution root name and version, made
 * through a Lombok builder.
 */
package org.jboss.pnc.spi.repour;

import lombok.Builder;
import lombok.Getter;

import org.jboss.pnc.enums.CompletionStatus;

@Getter
@Builder
public class RepourResult {
    private final CompletionStatus completionStatus;
    private final String executionRootName;
    private final String executionRootVersion;
}
