/*
 * Runs the adjust program end to end through QuarkusMainLauncher against bare git repositories
 * built in a JUnit temporary directory. Each test builds an AdjustRequest, passes it as JSON in a
 * system property, launches, and reads the AdjustResponse from the first output line starting with
 * {"taskId". Results are checked against the repositories with the git helper. Tool paths are set
 * as system properties once before all tests, and the request property is cleared after each test.
 */
package org.jboss.pnc.reqour.adjust;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jboss.pnc.api.dto.GAV;
import org.jboss.pnc.api.dto.Request;
import org.jboss.pnc.api.enums.AlignmentPreference;
import org.jboss.pnc.api.enums.BuildCategory;
import org.jboss.pnc.api.enums.BuildType;
import org.jboss.pnc.api.reqour.dto.AdjustRequest;
import org.jboss.pnc.api.reqour.dto.AdjustResponse;
import org.jboss.pnc.api.reqour.dto.InternalGitRepositoryUrl;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import io.quarkus.test.junit.main.LaunchResult;
import io.quarkus.test.junit.main.QuarkusMainLauncher;
import io.quarkus.test.junit.main.QuarkusMainTest;

/**
 * The adjust job through {@link App} as Quarkus runs it, on git repositories made in a temporary folder, with the
 * alignment tool stand-ins of stubs/manipulators.
 */
@QuarkusMainTest
public class AdjustTest {

    /**
     * Shared for writing requests, reading responses and comparing JSON trees.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Resolved against the test's working directory and normalized, so the properties below get
     * absolute paths.
     */
    private static final Path STUBS = Path.of("../stubs/manipulators").toAbsolutePath().normalize();

    @TempDir
    Path tmp;

    @BeforeAll
    static void tools() {
        // Common jar path prefix; appending "pme.jar" gives a path ending in
        // "manipulator-stubs-1.0.0-SNAPSHOT-pme.jar", and likewise for gme and npm.
        String jars = STUBS.resolve("target/manipulator-stubs-1.0.0-SNAPSHOT-").toString();
        System.setProperty("reqour-adjuster.adjust.mvn.cli-jar-path", jars + "pme.jar");
        System.setProperty("reqour-adjuster.adjust.gradle.cli-jar-path", jars + "gme.jar");
        System.setProperty("reqour-adjuster.adjust.gradle.gradle-analyzer-plugin-init-file-path",
                STUBS.resolve("analyzer-init.gradle").toString());
        System.setProperty("reqour-adjuster.adjust.npm.cli-jar-path", jars + "npm.jar");
        System.setProperty("reqour-adjuster.adjust.scala.sbt-path", STUBS.resolve("sbt").toString());
    }

    @AfterEach
    void clearRequest() {
        // Cleared so a request set by one test can't reach the next test's launch.
        System.clearProperty("reqour-adjuster.adjust.request");
    }

    /** A Maven project gets a new tag whose pom.xml has the aligned version; the response also goes to the callback. */
    @Test
    void maven(QuarkusMainLauncher launcher) throws Exception {
        Path internal = repository(Map.of("pom.xml", "<project><modelVersion>4.0.0</modelVersion><groupId>org.acme</groupId>"
                + "<artifactId>demo</artifactId><version>1.0.0-SNAPSHOT</version></project>\n"));
        List<String> callbacks = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the callback
        // URI.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/callback", exchange -> {
            callbacks.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // 204 with length -1 answers with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        URI callback = URI.create("http://localhost:" + server.getAddress().getPort() + "/callback");
        LaunchResult result;
        try {
            result = adjust(launcher, request(internal, "main", BuildType.MVN).callback(Request.builder().method("POST").uri(callback).build()));
        } finally {
            // Stopped in finally, so a failing launch doesn't leave the server bound.
            server.stop(0);
        }

        // The error output becomes the assertion message when the exit code isn't 0.
        assertEquals(0, result.exitCode(), result.getErrorOutput());
        AdjustResponse response = response(result);
        // Only the tag's start is fixed: the aligned version 1.0.0.redhat-00001 and a dash. The
        // rest may vary.
        assertTrue(response.getTag().startsWith("1.0.0.redhat-00001-"), response.getTag());
        assertTrue(git(internal, "show", response.getTag() + ":pom.xml").contains("<version>1.0.0.redhat-00001</version>"));
        // ^{commit} peels the tag to its commit, which must be the reported downstream commit.
        assertEquals(git(internal, "rev-parse", response.getTag() + "^{commit}"), response.getDownstreamCommitId());
        // The upstream commit is the tip of the main branch named in the request.
        assertEquals(git(internal, "rev-parse", "main"), response.getUpstreamCommitId());
        assertEquals(GAV.builder().groupId("org.acme").artifactId("demo").version("1.0.0.redhat-00001").build(), response.getRootGav());
        assertTrue(response.isRefRevisionInternal());
        // Compared as parsed trees, so field order and spacing don't matter; only the first
        // callback received is checked.
        assertEquals(List.of(MAPPER.readTree(json(result))), List.of(MAPPER.readTree(callbacks.get(0))));
    }

    /** A Gradle project is aligned; adjusting the same ref again re-uses the tag instead of making a second. */
    @Test
    void gradleReadjustmentReusesTag(QuarkusMainLauncher launcher) throws Exception {
        Path internal = repository(Map.of("gradle.properties", "group=org.acme\nversion=2.0\n", "settings.gradle", "rootProject.name = 'lib'\n"));

        AdjustResponse first = response(adjust(launcher, request(internal, "main", BuildType.GRADLE)));
        assertTrue(first.getTag().startsWith("2.0.redhat-00001-"), first.getTag());
        assertTrue(git(internal, "show", first.getTag() + ":gradle.properties").contains("version=2.0.redhat-00001"));
        assertEquals(GAV.builder().groupId("org.acme").artifactId("lib").version("2.0.redhat-00001").build(), first.getRootGav());

        // Same ref and build type as the first run.
        AdjustResponse second = response(adjust(launcher, request(internal, "main", BuildType.GRADLE)));
        assertEquals(first.getTag(), second.getTag());
        assertEquals(first.getDownstreamCommitId(), second.getDownstreamCommitId());
        // git tag lists every tag, one per line, so equality proves exactly one tag exists.
        assertEquals(first.getTag(), git(internal, "tag"));
    }

    /** An NPM project in a temporary build is aligned with the category's temporary mode. */
    @Test
    void npmTemporaryBuild(QuarkusMainLauncher launcher) throws Exception {
        Path internal = repository(Map.of("package.json", "{\n  \"name\": \"web\",\n  \"version\": \"3.1.0\"\n}\n"));

        AdjustResponse response = response(adjust(launcher, request(internal, "main", BuildType.NPM).tempBuild(true)
                .alignmentPreference(AlignmentPreference.PREFER_TEMPORARY)));

        // The root version carries the temporary suffix, which must also reach package.json in the
        // tag.
        assertEquals("3.1.0-temporary-redhat-00001", response.getManipulatorResult().getExecutionRootVersion());
        assertTrue(git(internal, "show", response.getTag() + ":package.json").contains("\"version\": \"3.1.0-temporary-redhat-00001\""));
    }

    /**
     * An SBT project of the SERVICE category gets its suffix prefix; its ref is only in the origin, so it is
     * synced into the internal repository first.
     */
    @Test
    void sbtServiceSyncedFromOrigin(QuarkusMainLauncher launcher) throws Exception {
        Path origin = repository(Map.of("build.sbt", "organization := \"org.acme\"\nname := \"svc\"\nversion := \"0.3.0\"\n"));
        // An empty bare repository, so main exists only in the origin before the run.
        Path internal = Files.createDirectory(tmp.resolve("internal.git"));
        git(internal, "init", "--bare", "-q");

        // The origin is given as a file URI, which git accepts as a repository URL.
        AdjustResponse response = response(adjust(launcher, request(internal, "main", BuildType.SBT)
                .buildCategory(BuildCategory.SERVICE).sync(true).originRepoUrl(origin.toUri().toString())));

        assertFalse(response.isRefRevisionInternal());
        // Both repositories now point main at the same commit.
        assertEquals(git(origin, "rev-parse", "main"), git(internal, "rev-parse", "main"));
        assertTrue(git(internal, "show", response.getTag() + ":build.sbt").contains("version := \"0.3.0.managedsvc-redhat-00001\""));
    }

    /** A ref the internal repository doesn't have gives a failed response naming the step, and a non-zero exit. */
    @Test
    void missingRef(QuarkusMainLauncher launcher) throws Exception {
        // The pom's content doesn't matter: the assertion expects failure at the fetch step,
        // before any alignment.
        Path internal = repository(Map.of("pom.xml", "<project/>\n"));

        LaunchResult result = adjust(launcher, request(internal, "no-such-ref", BuildType.MVN));

        assertNotEquals(0, result.exitCode());
        AdjustResponse response = response(result);
        assertFalse(response.isSuccess());
        // Only the start of the message is fixed, so the rest of the ref error may vary.
        assertTrue(response.getErrorMessage().startsWith("Adjust step 'fetch' failed: Ref 'no-such-ref'"), response.getErrorMessage());
    }

    /** Failure reporting of the other steps: an invalid request (read) and an alignment tool that fails (align). */
    @Test
    void failedStepsAreNamed(QuarkusMainLauncher launcher) throws Exception {
        // With no package.json, the NPM run fails in align, and the request with no build type
        // fails in read.
        Path internal = repository(Map.of("README", "no package.json\n"));

        // A null build type is reported by the read step as a missing field.
        LaunchResult invalid = adjust(launcher, request(internal, "main", null));
        LaunchResult toolFails = adjust(launcher, request(internal, "main", BuildType.NPM));

        assertNotEquals(0, invalid.exitCode());
        assertEquals("Adjust step 'read' failed: the adjust request lacks [buildType]", response(invalid).getErrorMessage());
        assertNotEquals(0, toolFails.exitCode());
        assertEquals("Adjust step 'align' failed: the alignment tool exited with code 1", response(toolFails).getErrorMessage());
    }

    private AdjustRequest.Builder request(Path internal, String ref, BuildType buildType) {
        // The same file URI serves as both read-only and read-write URL, so the job reads from and
        // writes to one repository.
        String url = internal.toUri().toString();
        return AdjustRequest.builder()
                .internalUrl(InternalGitRepositoryUrl.builder().readonlyUrl(url).readwriteUrl(url).build())
                .ref(ref)
                .buildType(buildType)
                .taskId("task-1");
    }

    private static LaunchResult adjust(QuarkusMainLauncher launcher, AdjustRequest.Builder request) throws IOException {
        // Set just before launching, for the launched program to pick up; clearRequest removes it
        // after the test.
        System.setProperty("reqour-adjuster.adjust.request", MAPPER.writeValueAsString(request.build()));
        return launcher.launch();
    }

    private static String json(LaunchResult result) {
        // The response is the first stdout line starting with {"taskId"; orElseThrow fails the
        // test if no such line was printed.
        return result.getOutputStream().stream().filter(line -> line.startsWith("{\"taskId\"")).findFirst().orElseThrow();
    }

    private static AdjustResponse response(LaunchResult result) throws IOException {
        return MAPPER.readValue(json(result), AdjustResponse.class);
    }

    /** A bare repository holding one commit of {@code files} on branch main. */
    private Path repository(Map<String, String> files) throws Exception {
        Path work = Files.createTempDirectory(tmp, "work");
        // -b main names the first branch main, whatever git's default branch name is.
        git(work, "init", "-q", "-b", "main");
        for (Map.Entry<String, String> file : files.entrySet()) {
            Files.writeString(work.resolve(file.getKey()), file.getValue());
        }
        git(work, "add", ".");
        git(work, "commit", "-q", "-m", "Initial");
        // Only the parent directory is created here; the clone creates r.git itself.
        Path bare = Files.createTempDirectory(tmp, "repo").resolve("r.git");
        // A bare clone holds main and its commit without a working tree.
        git(tmp, "clone", "-q", "--bare", work.toString(), bare.toString());
        return bare;
    }

    public static String git(Path dir, String... args) throws Exception {
        // Identity is set per command, so commits work where no git user is configured, and no
        // global settings are touched.
        List<String> command = new ArrayList<>(List.of("git", "-c", "user.name=Test", "-c", "user.email=test@localhost"));
        command.addAll(List.of(args));
        // stderr is merged into stdout, so one read drains everything and errors show in the
        // assertion message.
        Process process = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true).start();
        // Trimming removes the trailing newline, so rev-parse output compares equal to commit ids.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        assertEquals(0, process.waitFor(), command + ": " + output);
        return output;
    }
}
