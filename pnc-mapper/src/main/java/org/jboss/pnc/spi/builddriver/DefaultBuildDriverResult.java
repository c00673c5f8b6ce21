/*
 * Immutable BuildDriverResult made through a Lombok builder named Builder; a checksum never set on
 * the builder stays null rather than Optional.empty().
 */
package org.jboss.pnc.spi.builddriver;

import java.util.Optional;

import lombok.Builder;
import lombok.Getter;

import org.jboss.pnc.enums.BuildStatus;

@Getter
@Builder(builderClassName = "Builder")
public class DefaultBuildDriverResult implements BuildDriverResult {
    private final BuildStatus buildStatus;
    private final Optional<String> outputChecksum;
}
