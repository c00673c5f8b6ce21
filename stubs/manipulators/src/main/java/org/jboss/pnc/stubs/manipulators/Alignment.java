// Shared part of the alignment tool stand-ins (PME, GME, project-manipulator, sbt): command line, version suffix, result file.
package org.jboss.pnc.stubs.manipulators;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Alignment {

    /** {@code -Dkey=value} properties, the last one winning. */
    final Map<String, String> properties = new HashMap<>();
    /** {@code --name=value}, {@code -n value} options. */
    final Map<String, String> options = new HashMap<>();
    /** Remaining words (tasks, commands). */
    final List<String> words = new ArrayList<>();

    Alignment(String[] args, String... optionsWithValue) {
        List<String> withValue = List.of(optionsWithValue);
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (arg.startsWith("-D")) {
                String[] kv = arg.substring(2).split("=", 2);
                properties.put(kv[0], kv.length > 1 ? kv[1] : "true");
            } else if (arg.startsWith("-") && arg.contains("=")) {
                String[] kv = arg.split("=", 2);
                options.put(kv[0], kv[1]);
            } else if (withValue.contains(arg) && i + 1 < args.length) {
                options.put(arg, args[++i]);
            } else {
                words.add(arg);
            }
        }
    }

    /** The suffix PNC's alignment gives: {@code versionIncrementalSuffix} (default redhat), temporary modes prefixed. */
    String suffix() {
        String suffix = properties.getOrDefault("versionIncrementalSuffix", "redhat");
        return properties.getOrDefault("restMode", "PERSISTENT").contains("TEMPORARY") ? "temporary-" + suffix : suffix;
    }

    /** {@code 1.0.0-SNAPSHOT} becomes {@code 1.0.0<sep><suffix>-00001}; an already aligned version gets the next number. */
    String align(String version, String separator) {
        String suffix = suffix();
        Matcher aligned = Pattern.compile("(.*)[.-]" + Pattern.quote(suffix) + "-(\\d+)").matcher(version);
        int increment = 1;
        if (aligned.matches()) {
            version = aligned.group(1);
            increment = Integer.parseInt(aligned.group(2)) + 1;
        }
        return version.replaceFirst("-SNAPSHOT$", "") + separator + suffix + String.format("-%05d", increment);
    }

    /** Writes the result file reqour-adjuster reads. */
    static void writeResult(Path file, String name, String version) throws IOException {
        Files.createDirectories(file.toAbsolutePath().getParent());
        Files.writeString(file, String.format("{\"executionRootName\":\"%s\",\"executionRootVersion\":\"%s\"}%n", name, version));
        System.out.println("Aligned " + name + " to " + version);
    }

    /** Finds {@code regex}'s first group in {@code text}, or null. */
    static Matcher find(String regex, String text) {
        Matcher matcher = Pattern.compile(regex, Pattern.MULTILINE).matcher(text);
        return matcher.find() ? matcher : null;
    }

    /** Replaces the first group of {@code matcher} in {@code text} by {@code value}. */
    static String replace(Matcher matcher, String text, String value) {
        return text.substring(0, matcher.start(1)) + value + text.substring(matcher.end(1));
    }
}
