/*
 * Build tool of a project, which picks the alignment tool to run.
 */
package org.jboss.pnc.api.enums;

public enum BuildType {
    MVN, GRADLE, NPM, SBT
}
