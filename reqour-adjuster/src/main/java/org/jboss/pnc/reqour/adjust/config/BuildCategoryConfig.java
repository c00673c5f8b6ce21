/*
 * Alignment modes of one build category, passed as -DrestMode, and an optional version suffix
 * prefix.
 */
package org.jboss.pnc.reqour.adjust.config;

import java.util.Optional;

public interface BuildCategoryConfig {

    String persistentMode();

    String temporaryMode();

    String temporaryPreferPersistentMode();

    Optional<String> prefixOfSuffixVersion();
}
