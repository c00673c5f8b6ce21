/*
 * Jar, extra arguments and Maven settings files; temporary builds use the temporary settings.
 */
package org.jboss.pnc.reqour.adjust.config;

import java.nio.file.Path;
import java.util.List;

public interface MvnProviderConfig {

    Path cliJarPath();

    List<String> alignmentParameters();

    Path defaultSettingsFilePath();

    Path temporarySettingsFilePath();
}
