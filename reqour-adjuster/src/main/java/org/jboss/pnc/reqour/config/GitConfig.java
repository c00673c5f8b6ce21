package org.jboss.pnc.reqour.config;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.jboss.pnc.reqour.config.validation.WithExistingActive;

public interface GitConfig {

    /**
     * Holds the available backends and the name of the active one.
     */
    GitBackendsConfig gitBackends();

    /**
     * URL schemes that an origin repository URL may use.
     */
    Set<String> acceptableSchemes();

    /**
     * Hosts (or URL prefixes) of the internal git server.
     */
    Optional<List<String>> internalUrls();

    String privateGithubUser();

    Committer user();

    /**
     * Checked at validation time so that active must name a key of available.
     */
    @WithExistingActive
    interface GitBackendsConfig {

        Map<String, GitBackendConfig> available();

        String active();
    }
}
