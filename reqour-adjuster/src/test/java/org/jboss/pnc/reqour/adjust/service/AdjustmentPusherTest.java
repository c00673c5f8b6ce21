/*
 * Builds a real git repository in a temporary folder with two commits and tags only the first. It
 * then checks that findTagByTreeSha maps a tree hash to the tag on the commit with that tree, and
 * gives null for a tree that no tagged commit has.
 */
package org.jboss.pnc.reqour.adjust.service;

import static org.jboss.pnc.reqour.adjust.AdjustTest.git;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;

import org.jboss.pnc.reqour.common.executor.process.ProcessExecutor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tag re-use: the tag to re-use is the one whose commit has the same tree, whatever commit it is.
 */
class AdjustmentPusherTest {

    @Test
    void findsTagByTreeOfItsCommit(@TempDir Path repository) throws Exception {
        AdjustmentPusher pusher = new AdjustmentPusher();
        // The test sets the executor by hand because nothing injects it here; the pusher runs git
        // through it.
        pusher.processExecutor = new ProcessExecutor();
        git(repository, "init", "-q");
        Files.writeString(repository.resolve("pom.xml"), "<version>1.0.0.redhat-00001</version>");
        git(repository, "add", ".");
        git(repository, "commit", "-q", "-m", "Aligned");
        git(repository, "tag", "-a", "1.0.0.redhat-00001", "-m", "Aligned");
        // This is taken before the second commit, so it is the tree of the tagged commit.
        String alignedTree = git(repository, "rev-parse", "HEAD^{tree}");
        Files.writeString(repository.resolve("pom.xml"), "<version>1.0.0</version>");
        git(repository, "commit", "-q", "-a", "-m", "Other sources");

        assertEquals("1.0.0.redhat-00001", pusher.findTagByTreeSha(repository, alignedTree));
        // The tree of the new HEAD belongs only to the untagged second commit.
        assertNull(pusher.findTagByTreeSha(repository, git(repository, "rev-parse", "HEAD^{tree}")));
    }
}
