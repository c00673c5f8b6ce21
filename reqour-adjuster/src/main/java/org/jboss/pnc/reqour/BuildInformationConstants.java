package org.jboss.pnc.reqour;

/**
 * Contains constants about the most recent build of this project.
 */
public final class BuildInformationConstants {

    /** Version of the standalone package */
    public static final String VERSION = "1.0.0-SNAPSHOT";

    /** Last git commit hash */
    public static final String COMMIT_HASH = "0e32ab0388fe74cbdf60758483aab26e9ff7552c";

    /** Time of the build */
    public static final String BUILD_TIME = "2024-11-19T13:08:02Z";
}
