/*
 * Build tools a configuration may use; the example sets MVN on every revision.
 */
package org.jboss.pnc.enums;

public enum BuildType {
    MVN, NPM, GRADLE, SBT
}
