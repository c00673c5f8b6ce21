// Stand-in for project-manipulator (NPM, CLI jar): aligns package.json's version, writes the --result file.
package org.jboss.pnc.stubs.manipulators;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;

public class ProjectManipulator {

    public static void main(String[] args) throws Exception {
        Alignment alignment = new Alignment(args, "-t", "--type", "-f", "--file", "--result");
        Path packageJson = Path.of(alignment.options.getOrDefault("--file", alignment.options.getOrDefault("-f", "package.json")));
        String text = Files.readString(packageJson);
        Matcher version = Alignment.find("\"version\"\\s*:\\s*\"([^\"]+)\"", text);
        Matcher name = Alignment.find("\"name\"\\s*:\\s*\"([^\"]+)\"", text);
        if (version == null || name == null) {
            System.err.println("No name/version in " + packageJson);
            System.exit(1);
        }
        String aligned = alignment.align(version.group(1), "-");
        Files.writeString(packageJson, Alignment.replace(version, text, aligned));
        Alignment.writeResult(
                Path.of(alignment.options.getOrDefault("--result", "manipulation-result.json")),
                name.group(1),
                aligned);
    }
}
