/*
 * Clones an origin repository as a mirror into a fresh temporary directory and pushes what was
 * asked for into the target URL. Clone and push failures are reported in a
 * RepositoryCloneResponse. The origin's scheme is first checked against the configured ones, and a
 * GitHub HTTPS URL gets the configured user inserted. All git work goes through GitCommands with
 * one ProcessContext.Builder pointed at the temporary directory, which is removed whatever the
 * outcome.
 */
package org.jboss.pnc.reqour.service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.extern.slf4j.Slf4j;

import org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest;
import org.jboss.pnc.api.reqour.dto.RepositoryCloneResponse;
import org.jboss.pnc.reqour.common.GitCommands;
import org.jboss.pnc.reqour.config.ConfigUtils;
import org.jboss.pnc.reqour.model.ProcessContext;
import org.jboss.pnc.reqour.service.api.CloneService;

/**
 * Copies an origin repository into the target (internal) one with git: every branch and tag, or only the requested ref.
 */
@ApplicationScoped
@Slf4j
public class GitCloneService implements CloneService {

    private static final String GITHUB_HTTPS = "https://github.com/";

    private final ConfigUtils configUtils;
    private final GitCommands gitCommands;

    /**
     * Lets a subclass be built without dependencies; both fields are then null.
     */
    GitCloneService() {
        this(null, null);
    }

    @Inject
    public GitCloneService(ConfigUtils configUtils, GitCommands gitCommands) {
        this.configUtils = configUtils;
        this.gitCommands = gitCommands;
    }

    @Override
    public RepositoryCloneResponse clone(RepositoryCloneRequest request) {
        String originRepoUrl = request.getOriginRepoUrl();
        log.info("Cloning '{}' (ref: {}) into '{}'", originRepoUrl, request.getRef(), request.getTargetRepoUrl());
        RepositoryCloneResponse.Builder response = RepositoryCloneResponse.builder()
                .originRepoUrl(originRepoUrl)
                .targetRepoUrl(request.getTargetRepoUrl())
                .ref(request.getRef())
                .taskId(request.getTaskId());

        int schemeEnd = originRepoUrl.indexOf("://");
        String scheme = schemeEnd < 0 ? null : originRepoUrl.substring(0, schemeEnd);
        if (scheme == null || !configUtils.getAcceptableSchemes().contains(scheme)) {
            return response.success(false)
                    .errorMessage(
                            "Origin '" + originRepoUrl + "' does not use one of the acceptable schemes "
                                    + configUtils.getAcceptableSchemes())
                    .build();
        }
        String privateGithubUser = configUtils.getPrivateGithubUser();
        String cloneUrl = originRepoUrl;
        if (privateGithubUser != null && !privateGithubUser.isBlank() && originRepoUrl.startsWith(GITHUB_HTTPS)) {
            cloneUrl = "https://" + privateGithubUser + "@github.com/" + originRepoUrl.substring(GITHUB_HTTPS.length());
        }

        Path cloneDir = null;
        try {
            cloneDir = Files.createTempDirectory("reqour-clone-");
            ProcessContext.Builder processContextBuilder = ProcessContext.builder()
                    .workingDirectory(cloneDir)
                    .stderrConsumer(log::debug);
            try {
                gitCommands.cloneMirror(cloneUrl, processContextBuilder);
            } catch (RuntimeException e) {
                throw new IllegalStateException("Cannot clone origin '" + originRepoUrl + "': " + e.getMessage(), e);
            }
            pushClonedChanges(request.getTargetRepoUrl(), request.getRef(), processContextBuilder);
            return response.success(true).build();
        } catch (IOException | RuntimeException e) {
            log.error("Cloning '{}' into '{}' failed", originRepoUrl, request.getTargetRepoUrl(), e);
            return response.success(false).errorMessage(e.getMessage()).build();
        } finally {
            // Runs after success and failure alike; cloneDir is null only when the temporary
            // directory couldn't be created.
            if (cloneDir != null) {
                delete(cloneDir);
            }
        }
    }

    /**
     * Pushes from the repository in the builder's working directory into {@code targetRepoUrl}: every branch and tag
     * when {@code ref} is null, otherwise only that branch or tag; a commit arrives as the branch {@code commit-<id>}.
     */
    public void pushClonedChanges(String targetRepoUrl, String ref, ProcessContext.Builder processContextBuilder) {
        List<String> refspecs;
        // A mirror clone has every origin branch under refs/heads and every tag under refs/tags,
        // so these two refspecs copy all of them.
        if (ref == null) {
            refspecs = List.of("refs/heads/*:refs/heads/*", "refs/tags/*:refs/tags/*");
        } else if (gitCommands.isReferenceBranch(ref, processContextBuilder)) {
            refspecs = List.of("refs/heads/" + ref + ":refs/heads/" + ref);
        } else if (gitCommands.isReferenceTag(ref, processContextBuilder)) {
            refspecs = List.of("refs/tags/" + ref + ":refs/tags/" + ref);
        } else {
            String commit = gitCommands.resolveCommit(ref, processContextBuilder);
            if (commit == null) {
                throw new IllegalArgumentException("Ref '" + ref + "' is neither a branch, a tag nor a commit");
            }
            // The full resolved id is used, so a short ref and its full id end up on the same
            // branch name.
            refspecs = List.of(commit + ":refs/heads/commit-" + commit);
        }
        gitCommands.push(targetRepoUrl, refspecs, processContextBuilder);
    }

    private static void delete(Path dir) {
        try (Stream<Path> paths = Files.walk(dir)) {
            // Reverse order puts each path after its children, so files and subdirectories are
            // deleted before the directory holding them.
            for (Path path : paths.sorted(Comparator.reverseOrder()).toList()) {
                Files.delete(path);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
