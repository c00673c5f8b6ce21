package org.jboss.pnc.reqour.adjust.service;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.extern.slf4j.Slf4j;

import org.jboss.pnc.reqour.adjust.model.AdjustmentPushResult;
import org.jboss.pnc.reqour.common.GitCommands;
import org.jboss.pnc.reqour.common.executor.process.ProcessExecutor;
import org.jboss.pnc.reqour.model.ProcessContext;

/**
 * Commits the adjusted sources, tags them and pushes branch and tag to the repository's push URL (the internal
 * read-write URL). A tag already holding the same sources is re-used instead.
 */
@ApplicationScoped
@Slf4j
public class AdjustmentPusher {

    @Inject
    GitCommands gitCommands;

    @Inject
    ProcessExecutor processExecutor;

    /**
     * @param workdir the clone holding the adjusted sources
     * @param version the aligned version, which the tag name starts with
     * @param commitMessage message of the commit and of the tag
     */
    public AdjustmentPushResult pushAdjustmentChanges(Path workdir, String version, String commitMessage) {
        ProcessContext.Builder processContextBuilder = ProcessContext.builder()
                .workingDirectory(workdir)
                .stderrConsumer(log::debug);
        // Committing first makes HEAD's tree hold the adjusted sources. The tree hash depends only
        // on content, not on commit message, author or time.
        gitCommands.commitAll(commitMessage, processContextBuilder);
        String treeSha = git(workdir, "rev-parse", "HEAD^{tree}").get(0);

        // An existing tag with the same tree already holds identical sources. Then nothing is
        // tagged or pushed, and the commit just made stays local.
        String existingTag = findTagByTreeSha(workdir, treeSha);
        if (existingTag != null) {
            log.info("Tag '{}' already holds the adjusted sources, re-using it", existingTag);
            return AdjustmentPushResult.builder()
                    .tag(existingTag)
                    .commitId(gitCommands.resolveCommit(existingTag, processContextBuilder))
                    .build();
        }
        // Example: version 1.2.3.redhat-00001 and tree a1b2c3d4e5f6... give tag
        // 1.2.3.redhat-00001-a1b2c3d4e5. The tree hash must be at least 10 characters long.
        String tag = version + "-" + treeSha.substring(0, 10);
        gitCommands.tag(tag, commitMessage, processContextBuilder);
        // The branch adjust-<tag> is pushed together with the tag, so the commit is also reachable
        // from a branch.
        gitCommands.push("origin", List.of("HEAD:refs/heads/adjust-" + tag, "refs/tags/" + tag), processContextBuilder);
        log.info("Pushed the adjusted sources as tag '{}'", tag);
        return AdjustmentPushResult.builder()
                .tag(tag)
                .commitId(gitCommands.resolveCommit("HEAD", processContextBuilder))
                .build();
    }

    /**
     * @return a tag of the repository whose commit has the tree {@code treeSha}, or null when there is none
     */
    public String findTagByTreeSha(Path workdir, String treeSha) {
        // Runs one git process per tag, so the cost grows with the tag count. The first match in
        // refname order wins.
        for (String tag : git(workdir, "for-each-ref", "refs/tags", "--format=%(refname:strip=2)")) {
            // The ^{tree} suffix peels an annotated tag through its commit down to the tree.
            if (treeSha.equals(git(workdir, "rev-parse", tag + "^{tree}").get(0))) {
                return tag;
            }
        }
        return null;
    }

    /**
     * Returns the stdout lines of git run in the repository. A non-zero exit throws
     * IllegalStateException with the command and stderr.
     */
    private List<String> git(Path repository, String... arguments) {
        List<String> command = new ArrayList<>(List.of("git"));
        command.addAll(List.of(arguments));
        List<String> stdout = new ArrayList<>();
        List<String> stderr = new ArrayList<>();
        int exitCode = processExecutor.execute(
                ProcessContext.builder()
                        .command(command)
                        .workingDirectory(repository)
                        .stdoutConsumer(stdout::add)
                        .stderrConsumer(stderr::add)
                        .build());
        if (exitCode != 0) {
            throw new IllegalStateException(String.join(" ", command) + " failed: " + String.join("\n", stderr));
        }
        return stdout;
    }
}
