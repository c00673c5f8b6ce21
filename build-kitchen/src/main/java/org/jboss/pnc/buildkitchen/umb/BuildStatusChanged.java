/*
 * Carries a build, its previous status and the changed attribute name, with Lombok accessors.
 */
package org.jboss.pnc.buildkitchen.umb;

import lombok.Data;

import org.jboss.pnc.dto.Build;
import org.jboss.pnc.enums.BuildStatus;

@Data
public class BuildStatusChanged {
    String attribute;
    BuildStatus oldStatus;
    Build build;
}
