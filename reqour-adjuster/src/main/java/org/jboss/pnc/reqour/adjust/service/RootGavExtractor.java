/*
 * Runs Maven's help plugin in a project directory to print the root project's id, then turns that
 * id into a GAV. The command runs through ProcessExecutor: stdout lines are collected in a list
 * and stderr lines go to the warning log. A failed run, or an id of the wrong shape, ends in
 * IllegalStateException.
 */
package org.jboss.pnc.reqour.adjust.service;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.pnc.api.dto.GAV;
import org.jboss.pnc.reqour.common.executor.process.ProcessExecutor;
import org.jboss.pnc.reqour.model.ProcessContext;

/**
 * Asks Maven for the GAV of the (aligned) root project in a directory.
 */
@ApplicationScoped
@Slf4j
public class RootGavExtractor {

    /**
     * Full coordinates fix the plugin version that runs the evaluate goal.
     */
    private static final String HELP_EVALUATE = "org.apache.maven.plugins:maven-help-plugin:3.5.1:evaluate";

    @ConfigProperty(name = "reqour-adjuster.maven-executable")
    String mavenExecutable;

    @Inject
    ProcessExecutor processExecutor;

    public GAV extractGav(Path workdir) {
        List<String> stdout = new ArrayList<>();
        // -B and -q keep progress and build logging out of stdout, and -N stops Maven from
        // visiting modules, so only the root is evaluated.
        int exitCode = processExecutor.execute(
                ProcessContext.builder()
                        .command(
                                List.of(
                                        mavenExecutable,
                                        "-B",
                                        "-q",
                                        "-N",
                                        HELP_EVALUATE,
                                        "-Dexpression=project.id",
                                        "-DforceStdout"))
                        .workingDirectory(workdir)
                        .stdoutConsumer(stdout::add)
                        .stderrConsumer(log::warn)
                        .build());
        // project.id is groupId:artifactId:packaging:version; Maven may wrap it in ANSI colour resets
        String[] id = stdout.isEmpty() ? new String[0]
                : stdout.get(stdout.size() - 1).replaceAll("\u001B\\[[;\\d]*m", "").trim().split(":");
        // Only the last stdout line is parsed, so earlier stray lines are ignored. Empty output
        // gives zero parts and fails here.
        if (exitCode != 0 || id.length != 4) {
            throw new IllegalStateException(
                    "Cannot get the root GAV from " + mavenExecutable + " (exit code " + exitCode + "): "
                            + String.join("\n", stdout));
        }
        // The packaging part id[2] is dropped. For example, "org.acme:demo:jar:1.0.0" gives
        // groupId org.acme, artifactId demo and version 1.0.0.
        return GAV.builder().groupId(id[0]).artifactId(id[1]).version(id[3]).build();
    }
}
