/*
 * Jar, init script, Gradle location and extra arguments for running Gradle alignment.
 */
package org.jboss.pnc.reqour.adjust.config;

import java.nio.file.Path;
import java.util.List;

public interface GradleProviderConfig {

    Path cliJarPath();

    List<String> alignmentParameters();

    Path gradleAnalyzerPluginInitFilePath();

    Path defaultGradlePath();
}
