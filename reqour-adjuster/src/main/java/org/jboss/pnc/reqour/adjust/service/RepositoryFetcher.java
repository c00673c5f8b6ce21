/*
 * Clones the internal read-only URL into the work directory and sets origin's push URL to the
 * read-write URL. It checks whether the ref resolves as given or as origin/ref. If it does not,
 * syncing is requested and the origin is not internal, GitCloneService copies the ref into the
 * internal repository and the clone fetches again. Then the ref is checked out, and HEAD is
 * reported along with whether the ref was internal before any sync.
 */
package org.jboss.pnc.reqour.adjust.service;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.pnc.api.reqour.dto.AdjustRequest;
import org.jboss.pnc.api.reqour.dto.RepositoryCloneRequest;
import org.jboss.pnc.api.reqour.dto.RepositoryCloneResponse;
import org.jboss.pnc.reqour.adjust.model.CloningResult;
import org.jboss.pnc.reqour.common.GitCommands;
import org.jboss.pnc.reqour.common.gitlab.GitlabApiService;
import org.jboss.pnc.reqour.config.ConfigUtils;
import org.jboss.pnc.reqour.model.ProcessContext;
import org.jboss.pnc.reqour.service.GitCloneService;

/**
 * Clones the internal repository at the requested ref, first syncing the ref from the origin repository when the request
 * asks for it and the internal repository doesn't have it yet.
 */
@ApplicationScoped
@Slf4j
public class RepositoryFetcher {

    @Inject
    ConfigUtils configUtils;

    @Inject
    GitCloneService gitCloneService;

    @Inject
    GitCommands gitCommands;

    @Inject
    GitlabApiService gitlabApiService;

    /**
     * Substrings that mark a URL as internal; when the property is absent, no URL counts as
     * internal.
     */
    @ConfigProperty(name = "reqour.git.internal-urls")
    Optional<List<String>> internalUrls;

    public CloningResult cloneRepository(AdjustRequest adjustRequest, Path workdir) {
        String ref = adjustRequest.getRef();
        String readwriteUrl = adjustRequest.getInternalUrl().getReadwriteUrl();
        ProcessContext.Builder processContextBuilder = ProcessContext.builder()
                .workingDirectory(workdir)
                .stderrConsumer(log::debug);
        gitCommands.clone(adjustRequest.getInternalUrl().getReadonlyUrl(), processContextBuilder);
        // Pushes to 'origin', as done by AdjustmentPusher, go to the read-write URL, while cloning
        // used the read-only one.
        gitCommands.setPushUrl("origin", readwriteUrl, processContextBuilder);

        // Tries the ref as given and as a remote-tracking branch; a null from resolveCommit means
        // it was not found.
        boolean refRevisionInternal = gitCommands.resolveCommit(ref, processContextBuilder) != null
                || gitCommands.resolveCommit("origin/" + ref, processContextBuilder) != null;
        String origin = adjustRequest.getOriginRepoUrl();
        // Syncs only when the ref is missing, syncing is requested and the origin is not itself
        // internal. An origin containing any configured internal substring is never synced from.
        if (!refRevisionInternal && adjustRequest.isSync() && origin != null && !isInternal(origin)) {
            log.info("Ref '{}' is not in the internal repository yet, syncing it from '{}'", ref, origin);
            RepositoryCloneResponse response = gitCloneService.clone(
                    RepositoryCloneRequest.builder()
                            .originRepoUrl(origin)
                            .targetRepoUrl(readwriteUrl)
                            .ref(ref)
                            .taskId(adjustRequest.getTaskId())
                            .build());
            // A failed sync stops the fetch step with the clone service's error message.
            if (!response.isSuccess()) {
                throw new IllegalStateException("Syncing ref '" + ref + "' from origin failed: " + response.getErrorMessage());
            }
            // Fetching makes the newly synced ref visible in the clone before checkout.
            gitCommands.fetch("origin", processContextBuilder);
        }
        try {
            gitCommands.checkout(ref, processContextBuilder);
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Ref '" + ref + "' is not in the internal repository: " + e.getMessage(), e);
        }
        // HEAD after checkout is the commit the adjustment starts from. refRevisionInternal
        // reflects the state before any sync.
        return CloningResult.builder()
                .upstreamCommitId(gitCommands.resolveCommit("HEAD", processContextBuilder))
                .refRevisionInternal(refRevisionInternal)
                .build();
    }

    private boolean isInternal(String url) {
        // Substring match: an origin is internal when any configured entry occurs anywhere in it;
        // with no entries the answer is false.
        return internalUrls.orElse(List.of()).stream().anyMatch(url::contains);
    }
}
