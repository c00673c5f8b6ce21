package org.jboss.pnc.reqour.adjust;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.Value;

import org.jboss.pnc.api.enums.AlignmentPreference;
import org.jboss.pnc.api.enums.BuildCategory;
import org.jboss.pnc.api.reqour.dto.AdjustRequest;
import org.jboss.pnc.reqour.adjust.config.AdjustConfig;
import org.jboss.pnc.reqour.adjust.config.BuildCategoryConfig;
import org.jboss.pnc.reqour.adjust.config.GradleProviderConfig;
import org.jboss.pnc.reqour.adjust.config.MvnProviderConfig;
import org.jboss.pnc.reqour.adjust.config.NpmProviderConfig;
import org.jboss.pnc.reqour.adjust.config.SbtProviderConfig;

/**
 * The command line of the alignment tool for the request's build type (PME, GME, project-manipulator, sbt) and the file
 * the tool writes its result to.
 */
@Value
public class AlignmentCommand {

    List<String> command;
    Path resultFile;

    /**
     * Builds the command from the tool's settings, the alignment mode and suffix prefix of the request's build category,
     * and the request's own alignment parameters (last, so that they win).
     */
    static AlignmentCommand of(AdjustConfig config, AdjustRequest request, Path workdir) {
        // The map needs an entry for every category used, STANDARD included; a missing entry
        // leaves category null and fails in alignmentMode.
        BuildCategoryConfig category = config.buildCategories()
                .get(Optional.ofNullable(request.getBuildCategory()).orElse(BuildCategory.STANDARD));
        // restMode comes first; the suffix and then the request's own parameters follow it.
        List<String> parameters = new ArrayList<>(List.of("-DrestMode=" + alignmentMode(request, category)));
        category.prefixOfSuffixVersion()
                .ifPresent(prefix -> parameters.add("-DversionIncrementalSuffix=" + prefix + "-redhat"));
        String own = request.getAlignmentParameters();
        if (own != null && !own.isBlank()) {
            // Split on whitespace runs with no quoting: "-Da=1   -Db=2" gives two arguments, and a
            // quoted value containing spaces is broken apart.
            parameters.addAll(List.of(own.trim().split("\\s+")));
        }
        // The JVM-based tools run on the same Java installation as reqour-adjuster.
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();

        List<String> command = new ArrayList<>();
        Path resultFile;
        // A null build type throws NullPointerException here, before the default branch; default
        // only catches values added to the enum later.
        switch (request.getBuildType()) {
            case MVN -> {
                MvnProviderConfig mvn = config.mvn();
                Path settings = request.isTempBuild() ? mvn.temporarySettingsFilePath() : mvn.defaultSettingsFilePath();
                command.addAll(List.of(java, "-jar", absolute(mvn.cliJarPath()), "-s", absolute(settings)));
                command.addAll(mvn.alignmentParameters());
                // Within each case, the tool's configured parameters come before the request's
                // parameters, keeping the request's last.
                command.addAll(parameters);
                resultFile = workdir.resolve("target/pom-manip-ext-result.json");
            }
            case GRADLE -> {
                GradleProviderConfig gradle = config.gradle();
                command.addAll(
                        List.of(
                                java,
                                "-jar",
                                absolute(gradle.cliJarPath()),
                                "--target=" + workdir,
                                "--init-script=" + absolute(gradle.gradleAnalyzerPluginInitFilePath()),
                                "-l=" + absolute(gradle.defaultGradlePath())));
                command.addAll(gradle.alignmentParameters());
                command.addAll(parameters);
                // The task name has to follow all options.
                command.add("generateAlignmentMetadata");
                resultFile = workdir.resolve("manipulation.json");
            }
            case NPM -> {
                NpmProviderConfig npm = config.npm();
                // Set before the command because the tool receives the path through --result.
                resultFile = workdir.resolve("manipulation-result.json");
                command.addAll(List.of(java, "-jar", absolute(npm.cliJarPath()), "--type=NPM", "--result=" + resultFile));
                command.addAll(npm.alignmentParameters());
                command.addAll(parameters);
            }
            case SBT -> {
                SbtProviderConfig sbt = config.scala();
                // sbt is started directly rather than through java -jar.
                command.add(absolute(sbt.sbtPath()));
                command.addAll(sbt.alignmentParameters());
                command.addAll(parameters);
                command.addAll(List.of("manipulate", "writeReport"));
                resultFile = workdir.resolve("target/manipulations.json");
            }
            default -> throw new IllegalArgumentException("Unknown build type " + request.getBuildType());
        }
        return new AlignmentCommand(command, resultFile);
    }

    /**
     * The tool runs in the work directory: paths of the settings are taken from where reqour-adjuster runs.
     */
    private static String absolute(Path path) {
        return path.toAbsolutePath().toString();
    }

    /**
     * Persistent builds use the category's persistent mode; temporary ones its temporary mode, or its
     * temporary-prefer-persistent mode when the request prefers persistent alignment.
     */
    static String alignmentMode(AdjustRequest request, BuildCategoryConfig category) {
        if (!request.isTempBuild()) {
            return category.persistentMode();
        }
        return request.getAlignmentPreference() == AlignmentPreference.PREFER_PERSISTENT
                ? category.temporaryPreferPersistentMode()
                : category.temporaryMode();
    }
}
