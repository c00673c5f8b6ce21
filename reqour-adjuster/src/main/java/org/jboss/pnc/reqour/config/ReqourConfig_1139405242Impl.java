/*
 * Implements the ReqourConfig mapping interface as a plain object filled from a SmallRye
 * ConfigMappingContext. The context constructor appends each group's key segment to the context's
 * shared name builder and has an ObjectCreator build that nested group. It then cuts the builder
 * back to its saved length, so the next segment starts from the same parent prefix. A
 * RuntimeException while building a group is reported to the context instead of thrown, so that
 * field stays null. The static getNames and getDefaults list every property name each mapped type
 * owns, keyed by type and path prefix, plus the HTTP client defaults.
 */
package org.jboss.pnc.reqour.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jboss.pnc.common.http.PNCHttpClientConfig;

public class ReqourConfig_1139405242Impl implements ConfigMappingObject, ReqourConfig {

    /**
     * Nested group under the "git" key; stays null if building it failed and the problem was
     * reported.
     */
    private GitConfig gitConfigs;
    /**
     * Nested group under the "pnc-http-client-config" key; stays null if building it failed.
     */
    private PNCHttpClientConfig pncHttpClientConfig;

    /**
     * Leaves both groups null; only the context constructor fills them.
     */
    public ReqourConfig_1139405242Impl() {
    }   

    public ReqourConfig_1139405242Impl(final ConfigMappingContext mapping) {
        final StringBuilder nameBuilder = mapping.getNameBuilder();
        // The builder is shared with the context and its caller, so its current length is saved
        // and restored after each segment instead of building a new prefix.
        final int length = nameBuilder.length();
        // KEBAB_CASE turns a method name into a key segment, e.g. "pncHttpClientConfig" becomes
        // "pnc-http-client-config", matching the keys listed in getNames.
        final ConfigMapping.NamingStrategy namingStrategy = mapping.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
    
        // A dot is added only when a parent prefix exists: with "reqour" in the builder the key
        // becomes "reqour.git", with an empty builder it is just "git".
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        // Appended as a literal rather than through the naming strategy, so this segment does not
        // follow the accessor name gitConfigs.
        nameBuilder.append("git");
        // The "" + concatenation snapshots the builder's text, which matters because the builder
        // is truncated and reused right after.
        final ConfigMappingContext.ObjectCreator gitConfigs = mapping.new ObjectCreator("" + nameBuilder);
        try {
            // If this throws, the problem is recorded via reportProblem and construction continues
            // with the next group, so several errors can surface together.
            this.gitConfigs = (GitConfig) gitConfigs.group(GitConfig.class).get();
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        // Back to the parent prefix so the second group's key is not appended after "git".
        nameBuilder.setLength(length);
        if (nameBuilder.length() != 0) {
            nameBuilder.append('.');
        }
        nameBuilder.append(namingStrategy.apply("pncHttpClientConfig"));
        final ConfigMappingContext.ObjectCreator pncHttpClientConfig = mapping.new ObjectCreator("" + nameBuilder);
        try {
            this.pncHttpClientConfig = (PNCHttpClientConfig) pncHttpClientConfig.group(PNCHttpClientConfig.class).get();
        } catch (RuntimeException e) {
            mapping.reportProblem(e);
        }
        // Leaves the builder exactly as it was received, so the caller's own prefix is intact for
        // whatever it maps next.
        nameBuilder.setLength(length);
    }

    public GitConfig gitConfigs() {
        return gitConfigs;
    }

    /**
     * PNC HTTP Client configuration
     */
    public PNCHttpClientConfig pncHttpClientConfig() {
        return pncHttpClientConfig;
    }

    /**
     * Two instances are equal only if they have the same concrete class and both groups compare
     * equal through their own equals, with null matching null.
     */
    @Override
    public boolean equals(Object thatObject) {
    
        if (this == thatObject) {
            return true;
        }
        if (thatObject != null && getClass() == thatObject.getClass()) {
            final ReqourConfig_1139405242Impl that = (ReqourConfig_1139405242Impl) thatObject;
            return Objects.equals(this.gitConfigs(), that.gitConfigs()) &&
                Objects.equals(this.pncHttpClientConfig(), that.pncHttpClientConfig());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal objects at equal hash
        // codes.
        return Objects.hash(this.gitConfigs, this.pncHttpClientConfig);
    }

    /**
     * Outer key is a mapped type's fully qualified name, inner key is the path prefix where that
     * type sits, and the set holds every full property name under it. "*" stands for any map key
     * and "[*]" for a list element index; list properties are listed both with and without "[*]".
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> allNames = new HashMap<>();
        Map<String, Set<String>> names;
        Set<String> mappingNames;
        names = new HashMap<>();
        mappingNames = new HashSet<>();
        mappingNames.add("git.git-backends.active");
        mappingNames.add("git.git-backends.available.*.workspace");
        mappingNames.add("pnc-http-client-config.retry-config.backoff-initial-delay");
        mappingNames.add("pnc-http-client-config.force-http11");
        mappingNames.add("pnc-http-client-config.request-timeout");
        mappingNames.add("git.internal-urls");
        mappingNames.add("git.internal-urls[*]");
        mappingNames.add("git.acceptable-schemes[*]");
        mappingNames.add("git.git-backends.available.*.read-write-template");
        mappingNames.add("pnc-http-client-config.retry-config.max-retries");
        mappingNames.add("git.acceptable-schemes");
        mappingNames.add("pnc-http-client-config.connect-timeout");
        mappingNames.add("git.git-backends.available.*.git-url-internal-template");
        mappingNames.add("git.user.name");
        mappingNames.add("git.git-backends.available.*.protected-tags-pattern");
        mappingNames.add("git.private-github-user");
        mappingNames.add("git.git-backends.available.*.workspace-id");
        mappingNames.add("pnc-http-client-config.retry-config.backoff-max-delay");
        mappingNames.add("git.user.email");
        mappingNames.add("git.git-backends.available.*.hostname");
        mappingNames.add("git.git-backends.available.*.protected-tags-accepted-patterns[*]");
        mappingNames.add("git.git-backends.available.*.read-only-template");
        mappingNames.add("git.git-backends.available.*.url");
        mappingNames.add("git.git-backends.available.*.token");
        mappingNames.add("git.git-backends.available.*.username");
        mappingNames.add("pnc-http-client-config.retry-config.max-duration");
        mappingNames.add("git.git-backends.available.*.protected-tags-accepted-patterns");
        // The root interface sits at the empty prefix, so its set is the union of all names from
        // the git and HTTP client groups.
        names.put("", mappingNames);
        allNames.put("org.jboss.pnc.reqour.config.ReqourConfig", names);
        names = new HashMap<>();
        mappingNames = new HashSet<>();
        mappingNames.add("git.git-backends.available.*.username");
        mappingNames.add("git.git-backends.available.*.workspace");
        mappingNames.add("git.git-backends.available.*.read-write-template");
        mappingNames.add("git.git-backends.available.*.workspace-id");
        mappingNames.add("git.git-backends.available.*.protected-tags-accepted-patterns");
        mappingNames.add("git.git-backends.available.*.hostname");
        mappingNames.add("git.git-backends.available.*.protected-tags-accepted-patterns[*]");
        mappingNames.add("git.git-backends.available.*.git-url-internal-template");
        mappingNames.add("git.git-backends.available.*.read-only-template");
        mappingNames.add("git.git-backends.available.*.url");
        mappingNames.add("git.git-backends.available.*.protected-tags-pattern");
        mappingNames.add("git.git-backends.available.*.token");
        // Each available backend is a map entry, so the prefix keeps "*" in place of the backend's
        // key.
        names.put("git.git-backends.available.*", mappingNames);
        allNames.put("org.jboss.pnc.reqour.config.GitBackendConfig", names);
        names = new HashMap<>();
        mappingNames = new HashSet<>();
        mappingNames.add("pnc-http-client-config.retry-config.max-duration");
        mappingNames.add("pnc-http-client-config.retry-config.backoff-initial-delay");
        mappingNames.add("pnc-http-client-config.retry-config.backoff-max-delay");
        mappingNames.add("pnc-http-client-config.retry-config.max-retries");
        names.put("pnc-http-client-config.retry-config", mappingNames);
        // The nested RetryConfig type is keyed with "$", the binary name of a nested class.
        allNames.put("org.jboss.pnc.common.http.PNCHttpClientConfig$RetryConfig", names);
        names = new HashMap<>();
        mappingNames = new HashSet<>();
        mappingNames.add("git.private-github-user");
        mappingNames.add("git.git-backends.active");
        mappingNames.add("git.git-backends.available.*.workspace");
        mappingNames.add("git.git-backends.available.*.workspace-id");
        mappingNames.add("git.user.email");
        mappingNames.add("git.git-backends.available.*.hostname");
        mappingNames.add("git.internal-urls");
        mappingNames.add("git.internal-urls[*]");
        mappingNames.add("git.git-backends.available.*.protected-tags-accepted-patterns[*]");
        mappingNames.add("git.git-backends.available.*.read-only-template");
        mappingNames.add("git.git-backends.available.*.url");
        mappingNames.add("git.git-backends.available.*.token");
        mappingNames.add("git.acceptable-schemes[*]");
        mappingNames.add("git.git-backends.available.*.username");
        mappingNames.add("git.git-backends.available.*.read-write-template");
        mappingNames.add("git.git-backends.available.*.protected-tags-accepted-patterns");
        mappingNames.add("git.acceptable-schemes");
        mappingNames.add("git.git-backends.available.*.git-url-internal-template");
        mappingNames.add("git.user.name");
        mappingNames.add("git.git-backends.available.*.protected-tags-pattern");
        // The git group owns everything under "git", including the committer, backend and
        // tag-protection names that later entries list again under narrower prefixes.
        names.put("git", mappingNames);
        allNames.put("org.jboss.pnc.reqour.config.GitConfig", names);
        names = new HashMap<>();
        mappingNames = new HashSet<>();
        mappingNames.add("git.user.email");
        mappingNames.add("git.user.name");
        names.put("git.user", mappingNames);
        allNames.put("org.jboss.pnc.reqour.config.Committer", names);
        names = new HashMap<>();
        mappingNames = new HashSet<>();
        mappingNames.add("pnc-http-client-config.retry-config.max-duration");
        mappingNames.add("pnc-http-client-config.retry-config.backoff-initial-delay");
        mappingNames.add("pnc-http-client-config.force-http11");
        mappingNames.add("pnc-http-client-config.retry-config.backoff-max-delay");
        mappingNames.add("pnc-http-client-config.retry-config.max-retries");
        mappingNames.add("pnc-http-client-config.request-timeout");
        mappingNames.add("pnc-http-client-config.connect-timeout");
        names.put("pnc-http-client-config", mappingNames);
        allNames.put("org.jboss.pnc.common.http.PNCHttpClientConfig", names);
        names = new HashMap<>();
        mappingNames = new HashSet<>();
        mappingNames.add("git.git-backends.active");
        mappingNames.add("git.git-backends.available.*.workspace");
        mappingNames.add("git.git-backends.available.*.workspace-id");
        mappingNames.add("git.git-backends.available.*.hostname");
        mappingNames.add("git.git-backends.available.*.protected-tags-accepted-patterns[*]");
        mappingNames.add("git.git-backends.available.*.read-only-template");
        mappingNames.add("git.git-backends.available.*.url");
        mappingNames.add("git.git-backends.available.*.token");
        mappingNames.add("git.git-backends.available.*.username");
        mappingNames.add("git.git-backends.available.*.read-write-template");
        mappingNames.add("git.git-backends.available.*.protected-tags-accepted-patterns");
        mappingNames.add("git.git-backends.available.*.git-url-internal-template");
        mappingNames.add("git.git-backends.available.*.protected-tags-pattern");
        names.put("git.git-backends", mappingNames);
        allNames.put("org.jboss.pnc.reqour.config.GitConfig$GitBackendsConfig", names);
        names = new HashMap<>();
        mappingNames = new HashSet<>();
        mappingNames.add("git.git-backends.available.*.protected-tags-accepted-patterns");
        mappingNames.add("git.git-backends.available.*.protected-tags-accepted-patterns[*]");
        mappingNames.add("git.git-backends.available.*.protected-tags-pattern");
        // Same prefix as the GitBackendConfig entry, since the tag protection properties sit
        // directly on each backend entry rather than under a sub-key of their own.
        names.put("git.git-backends.available.*", mappingNames);
        allNames.put("org.jboss.pnc.reqour.config.GitBackendConfig$TagProtectionConfig", names);
        return allNames;
    }

    /**
     * Defaults exist only for the HTTP client keys; every "git..." property has no default here.
     * Values are strings, turned into typed values by the config converters, e.g. "PT30s" as a
     * duration.
     */
    public static Map<String, String> getDefaults() {
        final Map<String, String> defaults = new HashMap<>();
        defaults.put("pnc-http-client-config.retry-config.backoff-initial-delay", "PT1s");
        defaults.put("pnc-http-client-config.force-http11", "false");
        defaults.put("pnc-http-client-config.request-timeout", "PT5m");
        defaults.put("pnc-http-client-config.retry-config.max-retries", "-1");
        defaults.put("pnc-http-client-config.connect-timeout", "PT30s");
        defaults.put("pnc-http-client-config.retry-config.backoff-max-delay", "PT60s");
        defaults.put("pnc-http-client-config.retry-config.max-duration", "PT20m");
        return defaults;
    }

}
