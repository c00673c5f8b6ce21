package org.jboss.pnc.reqour.config;

import java.util.Set;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.quarkus.runtime.Startup;

import org.jboss.pnc.common.http.PNCHttpClientConfig;

/**
 * Reads the reqour settings. Created at start-up, so that invalid git settings (see
 * {@link org.jboss.pnc.reqour.config.validation.WithExistingActive}) stop the program before it starts working.
 */
@Startup
@ApplicationScoped
public class ConfigUtils {

    /**
     * Injected as a field, which the bean class fills after construction.
     */
    @Inject
    ReqourConfig config;

    /**
     * Each getter reads the mapping at call time. Nothing is cached here.
     */
    public Set<String> getAcceptableSchemes() {
        return config.gitConfigs().acceptableSchemes();
    }

    public String getPrivateGithubUser() {
        return config.gitConfigs().privateGithubUser();
    }

    public PNCHttpClientConfig getPncHttpClientConfig() {
        return config.pncHttpClientConfig();
    }

    public Committer getCommitter() {
        return config.gitConfigs().user();
    }
}
