/*
 * Fixed set of repository kinds; constant order defines each ordinal value.
 */
package org.jboss.pnc.model;

public enum RepositoryType {
    MAVEN, DOCKER_REGISTRY, NPM, COCOA_POD
}
