/*
 * Settings for one git backend, the value type of GitConfig's available map: URL templates, host,
 * workspace, credentials and optional tag-protection patterns.
 */
package org.jboss.pnc.reqour.config;

import java.util.List;
import java.util.Optional;

import io.smallrye.config.WithName;
import io.smallrye.config.WithParentName;

public interface GitBackendConfig {

    String readWriteTemplate();

    String readOnlyTemplate();

    String hostname();

    /**
     * Tag-protection keys sit at this backend's own level, with no extra prefix.
     */
    @WithParentName
    TagProtectionConfig tagProtection();

    @WithName("workspace")
    String workspaceName();

    String url();

    long workspaceId();

    String gitUrlInternalTemplate();

    String username();

    String token();

    interface TagProtectionConfig {

        Optional<String> protectedTagsPattern();

        Optional<List<String>> protectedTagsAcceptedPatterns();
    }
}
