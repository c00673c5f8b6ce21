/*
 * Registers a REST initialiser whose init hook accepts the deployment and leaves it untouched.
 */
package io.quarkus.rest.runtime;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveInitialiser;

import org.jboss.resteasy.reactive.server.core.Deployment;

public class __QuarkusInit implements ResteasyReactiveInitialiser {
    @Override
    public void init(Deployment deployment) {
    }
}
