// Stand-in for PME (pom-manipulation-ext CLI jar): aligns the root pom.xml's version, writes target/pom-manip-ext-result.json.
package org.jboss.pnc.stubs.manipulators;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;

public class Pme {

    public static void main(String[] args) throws Exception {
        Alignment alignment = new Alignment(args, "-f", "--file", "-s", "--settings");
        Path pom = Path.of(alignment.options.getOrDefault("-f", alignment.options.getOrDefault("--file", "pom.xml")));
        String text = Files.readString(pom);
        Matcher parent = Alignment.find("(?s)(<parent>.*?</parent>)", text);
        int from = parent == null ? 0 : parent.end();
        String own = text.substring(from);
        Matcher version = Alignment.find("<version>\\s*([^<\\s]+)\\s*</version>", own);
        Matcher groupId = Alignment.find("<groupId>\\s*([^<\\s]+)\\s*</groupId>", own);
        Matcher artifactId = Alignment.find("<artifactId>\\s*([^<\\s]+)\\s*</artifactId>", own);
        if (groupId == null && parent != null) {
            groupId = Alignment.find("<groupId>\\s*([^<\\s]+)\\s*</groupId>", parent.group(1));
        }
        if (version == null || artifactId == null || groupId == null) {
            System.err.println("No groupId/artifactId/version in " + pom);
            System.exit(1);
        }
        String aligned = alignment.align(version.group(1), ".");
        // Only the root pom's own version is rewritten here, unlike the real PME, which also
        // updates the versions of the reactor's child modules and of aligned dependencies.
        Files.writeString(pom, text.substring(0, from) + Alignment.replace(version, own, aligned));
        Alignment.writeResult(
                pom.toAbsolutePath().getParent().resolve("target/pom-manip-ext-result.json"),
                groupId.group(1) + ":" + artifactId.group(1),
                aligned);
    }
}
