package org.jboss.pnc.reqour.common.gitlab;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Access to the internal GitLab's API. The adjust job calls none of it: its internal repository is reached with git only.
 */
@ApplicationScoped
public class GitlabApiService {
}
