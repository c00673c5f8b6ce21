package org.jboss.pnc.reqour.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import jakarta.inject.Inject;

import org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest;
import org.jboss.pnc.api.reqour.dto.RepositoryCloneResponse;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

/**
 * The clone service as the program injects it, copying repositories made in a temporary folder (reached by file:// URLs).
 */
@QuarkusTest
@TestProfile(GitCloneServiceTest.Request.class)
public class GitCloneServiceTest {

    /** The program starts only with an adjust request; this test doesn't run it, the clone service only needs its start. */
    public static class Request implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // A minimal adjust request so the application can start; none of its values is checked
            // by these tests.
            return Map.of("reqour-adjuster.adjust.request", "{\"ref\":\"main\",\"buildType\":\"MVN\",\"taskId\":\"t\"}");
        }
    }

    @Inject
    GitCloneService cloneService;

    Path tmp;
    Path origin;
    Path internal;

    /** An origin with the branches main and dev and the tags v1 (annotated, on dev) and v2 (on main). */
    @BeforeEach
    void repositories(@TempDir Path tmp) throws Exception {
        this.tmp = tmp;
        origin = Files.createDirectory(tmp.resolve("origin"));
        // The branch name is given so the tests don't depend on git's default initial branch.
        git(origin, "init", "-q", "-b", "main");
        commit(origin, "one");
        git(origin, "checkout", "-q", "-b", "dev");
        commit(origin, "two");
        // Annotated, so refs/tags/v1 points at a tag object rather than a commit, and the ref
        // comparisons check that this object arrives too.
        git(origin, "tag", "-a", "v1", "-m", "release 1");
        git(origin, "checkout", "-q", "main");
        commit(origin, "three");
        git(origin, "tag", "v2");
        // Bare, since git refuses a push into the checked-out branch of a repository with a
        // working tree.
        internal = Files.createDirectory(tmp.resolve("internal.git"));
        git(internal, "init", "-q", "--bare");
    }

    /** Without a ref every branch and tag arrives in the empty internal repository, at the same commits. */
    @Test
    void clonesEverything() throws Exception {
        RepositoryCloneResponse response = clone(url(origin), null);

        assertTrue(response.isSuccess(), response.getErrorMessage());
        assertEquals("task-1", response.getTaskId());
        // These are main, dev, v1 and v2; the count keeps the next line from passing on two empty
        // maps.
        assertEquals(4, refs(origin).size());
        assertEquals(refs(origin), refs(internal));
    }

    /** A branch, a tag and a commit each arrive alone into an internal repository that has other refs, which stay. */
    @Test
    void clonesOneRefAtATime() throws Exception {
        Path other = Files.createDirectory(tmp.resolve("other"));
        git(other, "init", "-q", "-b", "internal-only");
        commit(other, "internal");
        git(other, "tag", "internal-tag");
        // These are refs that origin lacks, and each later clone must leave them in place.
        git(other, "push", "-q", url(internal), "internal-only", "internal-tag");
        Map<String, String> expected = refs(internal);
        Map<String, String> originRefs = refs(origin);
        // This is the commit "one", which no ref of origin points at directly.
        String firstCommit = git(origin, "rev-parse", "main~1");

        for (String ref : List.of("dev", "v1", firstCommit)) {
            RepositoryCloneResponse response = clone(url(origin), ref);
            assertTrue(response.isSuccess(), response.getErrorMessage());
            assertEquals(ref, response.getRef());
        }

        expected.put("refs/heads/dev", originRefs.get("refs/heads/dev"));
        expected.put("refs/tags/v1", originRefs.get("refs/tags/v1"));
        // A lone commit is expected under a branch named commit- followed by its full hash, while
        // main and v2 must not arrive.
        expected.put("refs/heads/commit-" + firstCommit, firstCommit);
        assertEquals(expected, refs(internal));
    }

    /** An origin that can't be reached or isn't acceptable, or a ref it lacks, gives a failed response naming it. */
    @ParameterizedTest
    @CsvSource({ "missing, , missing", "rsync://localhost/repo, , rsync://localhost/repo", "origin, nope, nope" })
    void failsNamingTheCause(String originName, String ref, String named) throws Exception {
        // An empty CSV column gives a null ref. A name with :// is used as the URL, and any other
        // name becomes a folder in tmp, so "missing" doesn't exist.
        String originUrl = originName.contains("://") ? originName : url(tmp.resolve(originName));

        RepositoryCloneResponse response = clone(originUrl, ref);

        assertFalse(response.isSuccess());
        assertEquals(originUrl, response.getOriginRepoUrl());
        assertTrue(response.getErrorMessage().contains(named), response.getErrorMessage());
        // A failed clone leaves the internal repository with no refs.
        assertEquals(Map.of(), refs(internal));
    }

    private RepositoryCloneResponse clone(String originUrl, String ref) {
        return cloneService.clone(
                RepositoryCloneRequest.builder()
                        .originRepoUrl(originUrl)
                        .targetRepoUrl(url(internal))
                        .ref(ref)
                        .taskId("task-1")
                        .build());
    }

    private static String url(Path repository) {
        return repository.toUri().toString();
    }

    private static void commit(Path repository, String message) throws Exception {
        Files.writeString(repository.resolve("file.txt"), message);
        git(repository, "add", "file.txt");
        // The identity is given per command, so commits work without any user git configuration.
        git(repository, "-c", "user.name=Test", "-c", "user.email=test@localhost", "commit", "-q", "-m", message);
    }

    /** Every ref of the repository with the object it points at. */
    private static Map<String, String> refs(Path repository) throws Exception {
        Map<String, String> refs = new TreeMap<>();
        String lines = git(repository, "for-each-ref", "--format=%(refname) %(objectname)");
        for (String line : lines.lines().toList()) {
            // Ref names and object ids hold no spaces, and empty output gives no lines and an
            // empty map.
            refs.put(line.split(" ")[0], line.split(" ")[1]);
        }
        return refs;
    }

    private static String git(Path directory, String... arguments) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of("git"));
        command.addAll(List.of(arguments));
        // With stderr merged there is only one stream to drain, so git can't block on a full pipe,
        // and its errors appear in the failure message.
        Process process = new ProcessBuilder(command).directory(directory.toFile()).redirectErrorStream(true).start();
        // The output is read before waitFor, and trim drops the trailing newline so rev-parse
        // yields the bare hash.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        assertEquals(0, process.waitFor(), command + ": " + output);
        return output;
    }
}
