/*
 * Reports a build's status together with an output checksum that may be absent.
 */
package org.jboss.pnc.spi.builddriver;

import java.util.Optional;

import org.jboss.pnc.enums.BuildStatus;

public interface BuildDriverResult {
    BuildStatus getBuildStatus();

    Optional<String> getOutputChecksum();
}
