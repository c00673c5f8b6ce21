/*
 * Tests AlignmentCommand with configs built in memory. alignmentMode picks one of a category
 * config's mode strings from the request's temporary flag and preference. of builds the tool's
 * command line and the result file inside the work directory for each build type. Each config is a
 * dynamic proxy made by config, so the test needs no config file and no Quarkus start.
 */
package org.jboss.pnc.reqour.adjust;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.jboss.pnc.api.enums.AlignmentPreference;
import org.jboss.pnc.api.enums.BuildCategory;
import org.jboss.pnc.api.enums.BuildType;
import org.jboss.pnc.api.reqour.dto.AdjustRequest;
import org.jboss.pnc.reqour.adjust.config.AdjustConfig;
import org.jboss.pnc.reqour.adjust.config.BuildCategoryConfig;
import org.jboss.pnc.reqour.adjust.config.GradleProviderConfig;
import org.jboss.pnc.reqour.adjust.config.MvnProviderConfig;
import org.jboss.pnc.reqour.adjust.config.NpmProviderConfig;
import org.jboss.pnc.reqour.adjust.config.SbtProviderConfig;
import org.junit.jupiter.api.Test;

/**
 * The rules of the alignment step: the build category's mode and the tool's command line per build type.
 */
class AlignmentCommandTest {

    /**
     * Each mode string equals its own name, so each assertion shows which of the three modes was
     * chosen. Unlike SERVICE, this category has no prefix.
     */
    private static final BuildCategoryConfig STANDARD = config(BuildCategoryConfig.class, Map.of(
            "persistentMode", "PERSISTENT",
            "temporaryMode", "TEMPORARY",
            "temporaryPreferPersistentMode", "TEMPORARY_PREFER_PERSISTENT",
            "prefixOfSuffixVersion", Optional.empty()));
    /**
     * Its prefix managedsvc reappears in the sbt command as
     * -DversionIncrementalSuffix=managedsvc-redhat.
     */
    private static final BuildCategoryConfig SERVICE = config(BuildCategoryConfig.class, Map.of(
            "persistentMode", "SERVICE",
            "temporaryMode", "SERVICE_TEMPORARY",
            "temporaryPreferPersistentMode", "SERVICE_TEMPORARY_PREFER_PERSISTENT",
            "prefixOfSuffixVersion", Optional.of("managedsvc")));
    /**
     * Each provider gets its own -D parameter, so the expected commands fix the order: provider
     * parameters come before -DrestMode, which comes before the request's parameters. The sbt
     * provider is read under the name scala.
     */
    private static final AdjustConfig CONFIG = config(AdjustConfig.class, Map.of(
            "buildCategories", Map.of(BuildCategory.STANDARD, STANDARD, BuildCategory.SERVICE, SERVICE),
            "mvn", config(MvnProviderConfig.class, Map.of(
                    "cliJarPath", Path.of("/t/pme.jar"),
                    "alignmentParameters", List.of("-Dmvn=1"),
                    "defaultSettingsFilePath", Path.of("/t/settings.xml"),
                    "temporarySettingsFilePath", Path.of("/t/temporary-settings.xml"))),
            "gradle", config(GradleProviderConfig.class, Map.of(
                    "cliJarPath", Path.of("/t/gme.jar"),
                    "alignmentParameters", List.of("-Dgradle=1"),
                    "gradleAnalyzerPluginInitFilePath", Path.of("/t/init.gradle"),
                    "defaultGradlePath", Path.of("/t/gradle"))),
            "npm", config(NpmProviderConfig.class, Map.of(
                    "cliJarPath", Path.of("/t/pm.jar"),
                    "alignmentParameters", List.of("-Dnpm=1"))),
            "scala", config(SbtProviderConfig.class, Map.of(
                    "sbtPath", Path.of("/t/sbt"),
                    "alignmentParameters", List.of("-Dsbt=1")))));
    /**
     * The expected jar commands start with the java binary of the JVM that runs this test.
     */
    private static final String JAVA = Path.of(System.getProperty("java.home"), "bin", "java").toString();

    @Test
    void buildCategoryModeDependsOnTemporaryBuildAndPreference() {
        // One builder is reused, so each build keeps every setting made before it; the third
        // request is still a temporary build.
        AdjustRequest.Builder request = AdjustRequest.builder();

        // Nothing is set here, so the build is not temporary and the persistent mode applies.
        assertEquals("PERSISTENT", AlignmentCommand.alignmentMode(request.build(), STANDARD));
        assertEquals("SERVICE_TEMPORARY", AlignmentCommand.alignmentMode(request.tempBuild(true).build(), SERVICE));
        // A temporary build with PREFER_PERSISTENT selects temporaryPreferPersistentMode.
        assertEquals("TEMPORARY_PREFER_PERSISTENT", AlignmentCommand.alignmentMode(
                request.alignmentPreference(AlignmentPreference.PREFER_PERSISTENT).build(), STANDARD));
    }

    @Test
    void commandLinePerBuildType() {
        Path work = Path.of("/w");
        // The leading, trailing and doubled spaces must give exactly the words -Down=1 and
        // -Down=2, with no empty entries.
        AdjustRequest.Builder request = AdjustRequest.builder().alignmentParameters(" -Down=1  -Down=2 ");

        // Because the builder is shared, npm keeps tempBuild(false) from gradle, and only sbt gets
        // the SERVICE category. With no category set, the STANDARD modes apply, as the TEMPORARY
        // mode of mvn shows.
        AlignmentCommand mvn = AlignmentCommand.of(CONFIG, request.buildType(BuildType.MVN).tempBuild(true).build(), work);
        AlignmentCommand gradle = AlignmentCommand.of(CONFIG, request.buildType(BuildType.GRADLE).tempBuild(false).build(), work);
        AlignmentCommand npm = AlignmentCommand.of(CONFIG, request.buildType(BuildType.NPM).build(), work);
        AlignmentCommand sbt = AlignmentCommand.of(CONFIG, request.buildType(BuildType.SBT).buildCategory(BuildCategory.SERVICE).build(), work);

        // A temporary mvn build passes temporarySettingsFilePath after -s.
        assertEquals(List.of(JAVA, "-jar", "/t/pme.jar", "-s", "/t/temporary-settings.xml", "-Dmvn=1", "-DrestMode=TEMPORARY",
                "-Down=1", "-Down=2"), mvn.getCommand());
        assertEquals(work.resolve("target/pom-manip-ext-result.json"), mvn.getResultFile());
        // Gradle gets the work directory as --target, and its task generateAlignmentMetadata comes
        // after all parameters.
        assertEquals(List.of(JAVA, "-jar", "/t/gme.jar", "--target=/w", "--init-script=/t/init.gradle", "-l=/t/gradle", "-Dgradle=1",
                "-DrestMode=PERSISTENT", "-Down=1", "-Down=2", "generateAlignmentMetadata"), gradle.getCommand());
        assertEquals(work.resolve("manipulation.json"), gradle.getResultFile());
        // The --result path is the same file that getResultFile returns.
        assertEquals(List.of(JAVA, "-jar", "/t/pm.jar", "--type=NPM", "--result=/w/manipulation-result.json", "-Dnpm=1",
                "-DrestMode=PERSISTENT", "-Down=1", "-Down=2"), npm.getCommand());
        assertEquals(work.resolve("manipulation-result.json"), npm.getResultFile());
        // sbt is run through its own launcher rather than java -jar. It gets SERVICE's persistent
        // mode, and its tasks manipulate and writeReport come last.
        assertEquals(List.of("/t/sbt", "-Dsbt=1", "-DrestMode=SERVICE", "-DversionIncrementalSuffix=managedsvc-redhat", "-Down=1",
                "-Down=2", "manipulate", "writeReport"), sbt.getCommand());
        assertEquals(work.resolve("target/manipulations.json"), sbt.getResultFile());
    }

    /** A config mapping whose methods return {@code values} by method name. */
    static <T> T config(Class<T> type, Map<String, Object> values) {
        // The handler ignores the arguments and looks only at the method name, so Object's methods
        // go through it too. Any name missing from values returns null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> values.get(method.getName())));
    }
}
