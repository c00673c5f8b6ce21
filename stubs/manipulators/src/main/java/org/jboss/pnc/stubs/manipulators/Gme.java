// Stand-in for GME (gradle-manipulator CLI jar): aligns gradle.properties' or build.gradle's version, writes manipulation.json.
package org.jboss.pnc.stubs.manipulators;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;

public class Gme {

    public static void main(String[] args) throws Exception {
        // The -l Gradle location and the task words such as generateAlignmentMetadata are parsed
        // but never used. This stub runs no Gradle build and only rewrites the version text,
        // unlike GME, which runs the given tasks with that Gradle.
        Alignment alignment = new Alignment(args, "-t", "--target", "-l", "--init-script");
        Path target = Path.of(alignment.options.getOrDefault("--target", alignment.options.getOrDefault("-t", ".")));
        String initScript = alignment.options.get("--init-script");
        if (initScript != null && !Files.isRegularFile(Path.of(initScript))) {
            System.err.println("Init script " + initScript + " not found");
            System.exit(1);
        }
        Path file = target.resolve("gradle.properties");
        String pattern = "^\\s*version\\s*=\\s*(\\S+)\\s*$";
        Matcher version = Files.exists(file) ? Alignment.find(pattern, Files.readString(file)) : null;
        if (version == null) {
            file = target.resolve("build.gradle");
            pattern = "^\\s*version\\s*=?\\s*['\"]([^'\"]+)['\"]";
            version = Alignment.find(pattern, Files.readString(file));
        }
        if (version == null) {
            System.err.println("No version in gradle.properties or build.gradle of " + target);
            System.exit(1);
        }
        String text = Files.readString(file);
        String aligned = alignment.align(version.group(1), ".");
        Files.writeString(file, Alignment.replace(version, text, aligned));

        String name = target.toAbsolutePath().normalize().getFileName().toString();
        Path settings = target.resolve("settings.gradle");
        Matcher rootName = Files.exists(settings)
                ? Alignment.find("rootProject\\.name\\s*=\\s*['\"]([^'\"]+)['\"]", Files.readString(settings))
                : null;
        String group = "";
        for (String f : new String[] { "build.gradle", "gradle.properties" }) {
            Path path = target.resolve(f);
            Matcher m = Files.exists(path) ? Alignment.find("^\\s*group\\s*=?\\s*['\"]?([^'\"\\s]+)", Files.readString(path)) : null;
            group = m != null ? m.group(1) : group;
        }
        Alignment.writeResult(
                target.resolve("manipulation.json"),
                group + ":" + (rootName != null ? rootName.group(1) : name),
                aligned);
    }
}
