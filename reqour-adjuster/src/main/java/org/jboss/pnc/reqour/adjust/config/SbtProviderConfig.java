/*
 * sbt executable and extra arguments for sbt alignment.
 */
package org.jboss.pnc.reqour.adjust.config;

import java.nio.file.Path;
import java.util.List;

public interface SbtProviderConfig {

    List<String> alignmentParameters();

    Path sbtPath();
}
