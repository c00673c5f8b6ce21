package org.jboss.pnc.reqour.adjust;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.jboss.pnc.reqour.BuildInformationConstants;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.main.LaunchResult;
import io.quarkus.test.junit.main.QuarkusMainLauncher;
import io.quarkus.test.junit.main.QuarkusMainTest;

/**
 * reqour-adjuster as Quarkus starts it: the request comes from {@code ADJUST_REQUEST} (here given as a system property,
 * which the setting's {@code ${ADJUST_REQUEST}} reads as well), the settings are checked before {@link App} runs.
 */
@QuarkusMainTest
public class StartUpTest {

    /**
     * Only needs to parse. The URL is never reached, because both tests stop before any git work.
     */
    private static final String REQUEST = "{\"internalUrl\":{\"readonlyUrl\":\"file:///nowhere.git\","
            + "\"readwriteUrl\":\"file:///nowhere.git\"},\"ref\":\"main\",\"buildType\":\"MVN\",\"taskId\":\"t\"}";

    /**
     * Cleared before and after each test so properties left by another test, or a failed one,
     * don't leak into a launch.
     */
    @BeforeEach
    @AfterEach
    void clear() {
        System.clearProperty("ADJUST_REQUEST");
        System.clearProperty("reqour-adjuster.adjust.request");
        System.clearProperty("reqour.git.git-backends.active");
    }

    /** --version prints the version, commit hash and build time of BuildInformationConstants. */
    @Test
    void version(QuarkusMainLauncher launcher) {
        // Set even for --version, because the settings are expanded at start, before any option is
        // handled.
        System.setProperty("ADJUST_REQUEST", REQUEST);

        LaunchResult result = launcher.launch("--version");

        assertEquals(0, result.exitCode(), result.getErrorOutput());
        assertTrue(result.getOutput().contains(BuildInformationConstants.VERSION), result.getOutput());
        assertTrue(result.getOutput().contains(BuildInformationConstants.COMMIT_HASH), result.getOutput());
        assertTrue(result.getOutput().contains(BuildInformationConstants.BUILD_TIME), result.getOutput());
    }

    /** A missing or malformed request, or an active git backend that isn't available, stops the start. */
    @Test
    void startUpErrors(QuarkusMainLauncher launcher) {
        // Without ADJUST_REQUEST even --version fails, since the expansion precedes App.
        assertFails(launcher.launch("--version"), "Could not expand value ADJUST_REQUEST");

        // Truncated JSON that expands but can't be parsed.
        System.setProperty("ADJUST_REQUEST", "{\"ref\":");
        assertFails(launcher.launch(), "Cannot parse the adjust request");

        System.setProperty("ADJUST_REQUEST", REQUEST);
        // A backend that is not among the available ones.
        System.setProperty("reqour.git.git-backends.active", "github");
        assertFails(launcher.launch(), "Active git backend has to be one of the available git backends");
    }

    private static void assertFails(LaunchResult result, String message) {
        assertNotEquals(0, result.exitCode());
        // The message may appear on either stream.
        String output = result.getOutput() + result.getErrorOutput();
        assertTrue(output.contains(message), output);
    }
}
