/*
 * Every public operation funnels into execute. It prefixes "git", merges the caller's extra
 * environment with a fixed committer identity and a no-prompt setting, and copies output lines
 * into local lists while still forwarding them to the caller's consumers. run turns a non-zero
 * exit into an exception. resolve instead maps a failed rev-parse to null, which the branch, tag
 * and commit checks read as "not found". The caller's builder is copied for each command, so one
 * builder can serve a whole sequence of calls.
 */
package org.jboss.pnc.reqour.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.extern.slf4j.Slf4j;

import org.jboss.pnc.reqour.common.executor.process.ProcessExecutor;
import org.jboss.pnc.reqour.config.Committer;
import org.jboss.pnc.reqour.config.ConfigUtils;
import org.jboss.pnc.reqour.model.ProcessContext;

/**
 * Builds git command lines and runs them through {@link ProcessExecutor} in the working directory of the given
 * {@link ProcessContext.Builder}. A command that fails throws an {@link IllegalStateException} holding git's error output.
 */
@ApplicationScoped
@Slf4j
public class GitCommands {

    private final ProcessExecutor processExecutor;

    /**
     * Field-injected after construction; execute reads the committer identity from it on every
     * command.
     */
    @Inject
    ConfigUtils configUtils;

    /**
     * Lets a subclass such as GitCommands_ClientProxy be built without a ProcessExecutor.
     */
    GitCommands() {
        this(null);
    }

    @Inject
    public GitCommands(ProcessExecutor processExecutor) {
        this.processExecutor = processExecutor;
    }

    /**
     * Copies every ref of the repository at {@code url} into the (empty) working directory, as a bare repository.
     */
    public void cloneMirror(String url, ProcessContext.Builder processContextBuilder) {
        // The "--" ends option parsing, so a URL beginning with "-" is taken as the repository.
        // The "." clones into the working directory itself.
        run(processContextBuilder, "clone", "--mirror", "--", url, ".");
    }

    /**
     * Clones the repository at {@code url} into the (empty) working directory.
     */
    public void clone(String url, ProcessContext.Builder processContextBuilder) {
        run(processContextBuilder, "clone", "--", url, ".");
    }

    public void setPushUrl(String remote, String url, ProcessContext.Builder processContextBuilder) {
        run(processContextBuilder, "remote", "set-url", "--push", remote, url);
    }

    public void fetch(String remote, ProcessContext.Builder processContextBuilder) {
        run(processContextBuilder, "fetch", "--tags", remote);
    }

    public void checkout(String ref, ProcessContext.Builder processContextBuilder) {
        run(processContextBuilder, "checkout", ref);
    }

    /**
     * Commits every change of the tracked files (a commit even when there is none).
     */
    public void commitAll(String message, ProcessContext.Builder processContextBuilder) {
        // --all stages modified and deleted tracked files but not untracked ones. Author and
        // committer come from the environment that execute sets.
        run(processContextBuilder, "commit", "--all", "--allow-empty", "-m", message);
    }

    public void tag(String name, String message, ProcessContext.Builder processContextBuilder) {
        // An annotated tag records a tagger, which git takes from the GIT_COMMITTER_* variables
        // set in execute.
        run(processContextBuilder, "tag", "--annotate", name, "-m", message);
    }

    public boolean isReferenceBranch(String ref, ProcessContext.Builder processContextBuilder) {
        // For example, ref "main" is checked as "refs/heads/main", so a tag or commit of that name
        // doesn't count.
        return resolve("refs/heads/" + ref, processContextBuilder) != null;
    }

    public boolean isReferenceTag(String ref, ProcessContext.Builder processContextBuilder) {
        return resolve("refs/tags/" + ref, processContextBuilder) != null;
    }

    /**
     * @return the id of the commit {@code ref} names, or null when it names none
     */
    public String resolveCommit(String ref, ProcessContext.Builder processContextBuilder) {
        // The "^{commit}" suffix peels an annotated tag to the commit it points at.
        return resolve(ref + "^{commit}", processContextBuilder);
    }

    public void push(String remote, List<String> refspecs, ProcessContext.Builder processContextBuilder) {
        List<String> arguments = new ArrayList<>(List.of("push", remote));
        arguments.addAll(refspecs);
        run(processContextBuilder, arguments.toArray(String[]::new));
    }

    private String resolve(String revision, ProcessContext.Builder processContextBuilder) {
        List<String> stdout = new ArrayList<>();
        // --quiet makes an unknown revision exit non-zero without an error message. Its stderr is
        // captured but not used.
        int exitCode = execute(processContextBuilder, stdout, new ArrayList<>(), "rev-parse", "--verify", "--quiet", revision);
        return exitCode == 0 && !stdout.isEmpty() ? stdout.get(0) : null;
    }

    private void run(ProcessContext.Builder processContextBuilder, String... arguments) {
        List<String> stderr = new ArrayList<>();
        int exitCode = execute(processContextBuilder, new ArrayList<>(), stderr, arguments);
        if (exitCode != 0) {
            throw new IllegalStateException(
                    "git " + String.join(" ", arguments) + " failed with exit code " + exitCode + ": "
                            + String.join("\n", stderr));
        }
    }

    private int execute(
            ProcessContext.Builder processContextBuilder,
            List<String> stdout,
            List<String> stderr,
            String... arguments) {
        // Builds a snapshot of the caller's builder. toBuilder below works on a copy, so this
        // call's command, environment and consumers don't change the caller's builder.
        ProcessContext given = processContextBuilder.build();
        List<String> command = new ArrayList<>(List.of("git"));
        command.addAll(List.of(arguments));
        Map<String, String> env = new HashMap<>();
        if (given.getExtraEnvVariables() != null) {
            env.putAll(given.getExtraEnvVariables());
        }
        // These are put after the caller's variables, so these five keys always win over
        // same-named extra variables. GIT_TERMINAL_PROMPT=0 makes git fail instead of waiting for
        // credentials.
        env.put("GIT_TERMINAL_PROMPT", "0");
        Committer committer = configUtils.getCommitter();
        env.put("GIT_AUTHOR_NAME", committer.name());
        env.put("GIT_AUTHOR_EMAIL", committer.email());
        env.put("GIT_COMMITTER_NAME", committer.name());
        env.put("GIT_COMMITTER_EMAIL", committer.email());
        log.debug("Running {} in {}", command, given.getWorkingDirectory());
        // Each line is recorded in the list that run or resolve inspects, then passed to the
        // caller's consumer if there is one.
        return processExecutor.execute(given.toBuilder().command(command).extraEnvVariables(env).stdoutConsumer(line -> {
            stdout.add(line);
            if (given.getStdoutConsumer() != null) {
                given.getStdoutConsumer().accept(line);
            }
        }).stderrConsumer(line -> {
            stderr.add(line);
            if (given.getStderrConsumer() != null) {
                given.getStderrConsumer().accept(line);
            }
        }).build());
    }
}
