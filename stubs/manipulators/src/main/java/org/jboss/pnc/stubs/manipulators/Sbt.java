// Stand-in for sbt with PNC's manipulation plugin (run by stubs/manipulators/sbt): commands manipulate and writeReport on build.sbt.
package org.jboss.pnc.stubs.manipulators;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;

public class Sbt {

    public static void main(String[] args) throws Exception {
        Alignment alignment = new Alignment(args);
        Path buildSbt = Path.of("build.sbt");
        String text = Files.readString(buildSbt);
        // Finds the version by regex over build.sbt text, unlike sbt, which evaluates the build as
        // Scala, so computed or multi-file versions are missed.
        Matcher version = Alignment.find("^\\s*(?:ThisBuild\\s*/\\s*)?version\\s*:=\\s*\"([^\"]+)\"", text);
        if (version == null) {
            System.err.println("No version := in build.sbt");
            System.exit(1);
        }
        String aligned = version.group(1);
        if (alignment.words.contains("manipulate")) {
            aligned = alignment.align(aligned, ".");
            Files.writeString(buildSbt, Alignment.replace(version, text, aligned));
        }
        if (alignment.words.contains("writeReport")) {
            Matcher organization = Alignment.find("^\\s*(?:ThisBuild\\s*/\\s*)?organization\\s*:=\\s*\"([^\"]+)\"", text);
            Matcher name = Alignment.find("^\\s*name\\s*:=\\s*\"([^\"]+)\"", text);
            Alignment.writeResult(
                    Path.of("target", "manipulations.json"),
                    (organization != null ? organization.group(1) : "") + ":"
                            + (name != null ? name.group(1) : Path.of("").toAbsolutePath().getFileName()),
                    aligned);
        }
    }
}
