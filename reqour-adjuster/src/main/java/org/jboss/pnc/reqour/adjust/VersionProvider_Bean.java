/*
 * Describes an application-scoped VersionProvider bean. create builds a plain VersionProvider with
 * no injection, while get always returns a single client proxy that is built lazily and finds the
 * real instance through the container. The types set lets the bean match picocli's
 * IVersionProvider, VersionProvider or Object.
 */
package org.jboss.pnc.reqour.adjust;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.util.Set;
import java.util.function.Supplier;

public class VersionProvider_Bean
      implements
      InjectableBean,
      Supplier {
    private final Set types;

    /**
     * Marked volatile so that a proxy built on one thread is visible to other threads. Two threads
     * can still both build one, and the last write wins. Both proxies delegate through the same
     * bean identifier.
     */
    private volatile VersionProvider_ClientProxy proxy;

    private VersionProvider_ClientProxy proxy() {
        VersionProvider_ClientProxy result = this.proxy;
        if (result == null) {
            this.proxy = result = new VersionProvider_ClientProxy("4zbrYIgvyXaNIMRfLyExTnSmw9M");
        }

        return result;
    }

    public VersionProvider_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of((Object) Class
                  .forName("picocli.CommandLine$IVersionProvider",
                        false, classLoader),
                  (Object) Class
                        .forName("org.jboss.pnc.reqour.adjust.VersionProvider",
                              false, classLoader),
                  (Object) Object.class);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "4zbrYIgvyXaNIMRfLyExTnSmw9M";
    }

    public Object get() {
        return this;
    }

    /**
     * VersionProvider has no fields to inject, so only its no-argument constructor runs.
     */
    private VersionProvider doCreate(CreationalContext creationalContext) {
        return new VersionProvider();
    }

    public VersionProvider create(CreationalContext creationalContext) {
        try {
            try {
                return doCreate(creationalContext);
            } catch (Exception e) {
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                } else {
                    throw new CreationException(e);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ignores creationalContext and returns the shared proxy instead of a new instance. The
     * container calls create when the proxy first needs the real object.
     */
    public VersionProvider get(CreationalContext creationalContext) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    /**
     * Application scope is why get returns a proxy and not a fresh instance.
     */
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return VersionProvider.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            if (other instanceof InjectableBean) {
                InjectableBean otherBean = (InjectableBean) other;
                String id = this.getIdentifier();
                return id.equals(otherBean.getIdentifier());
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return -572540770;
    }

    public String toString() {
        return Beans.toString(this);
    }

    /**
     * Passes a checked exception on without wrapping it, in the same way as in App_Bean.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
