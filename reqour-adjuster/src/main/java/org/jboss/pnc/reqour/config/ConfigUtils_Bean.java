/*
 * Registers ConfigUtils as an application-scoped bean with the dependency-injection container and
 * builds instances with their ReqourConfig injected. The constructor prepares a supplier for the
 * config field's injection point. create builds a fresh ConfigUtils and fills that field, while
 * get hands out a shared client proxy instead of an instance. Equality and hashing rest on the
 * bean identifier string.
 */
package org.jboss.pnc.reqour.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

public class ConfigUtils_Bean implements InjectableBean, Supplier {

	final private Set types;
	/**
	 * Created lazily on the first get; volatile so a proxy assigned by one thread is seen by
	 * others.
	 */
	volatile private ConfigUtils_ClientProxy proxy;
	private ConfigUtils_ClientProxy proxy() {
		ConfigUtils_ClientProxy proxy = this.proxy;
		if (proxy == null) {
			proxy = new ConfigUtils_ClientProxy("eGtyAAt8LuKr8Ycds7O1IcL8WOw");
			this.proxy = proxy;

		}
		return proxy;
	}

	final private Supplier injectProviderSupplier;

	/**
	 * Any failure while finding the field or loading classes by name is rethrown unchanged through
	 * rethrow.
	 */
	public ConfigUtils_Bean(Supplier injectProviderSupplier) {
		try {
			// Classes are loaded through the thread's context class loader without running their
			// static initialisers.
			final java.lang.ClassLoader cl = java.lang.Thread.currentThread().getContextClassLoader();
			Set<Annotation> injectProviderQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
                        Set<Annotation> ipQualifiers = new HashSet<Annotation>();
                        ipQualifiers.add(InjectLiteral.INSTANCE);
			java.lang.reflect.Field injectProviderField = Reflections.findField(ConfigUtils.class, "config");
                        java.lang.Class<?> configType = java.lang.Class.forName("org.jboss.pnc.reqour.config.ReqourConfig", false, cl);
			// Wraps the provider for the config injection point, so doCreate can ask it for a
			// ReqourConfig on each creation.
			this.injectProviderSupplier = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier, configType, injectProviderQualifiers, ipQualifiers, injectProviderField, -1, false));
			this.types = Sets.of(
				java.lang.Class.forName("org.jboss.pnc.reqour.config.ConfigUtils", false, cl),
				java.lang.Object.class
			);
		} catch (java.lang.Throwable t) {
			throw rethrow(t);
		}
	}

	public String getIdentifier() {
		return "eGtyAAt8LuKr8Ycds7O1IcL8WOw";
	}

	public Object get() {
		return this;
	}

	private ConfigUtils doCreate(CreationalContext ctx) {
		try {
			final ConfigUtils instance = new ConfigUtils();
			try {
				Object configProvider = this.injectProviderSupplier.get();
				CreationalContext injectProviderCreationalContext = CreationalContextImpl.child((InjectableReferenceProvider) configProvider, ctx);
				// Resolves the config in a child creational context of ctx, which ties its
				// lifecycle to this instance; a failure is wrapped with a message naming the
				// field.
				instance.config = (ReqourConfig) ((InjectableReferenceProvider) configProvider).get(injectProviderCreationalContext);
			} catch (RuntimeException e) {
				throw new java.lang.RuntimeException("Error injecting org.jboss.pnc.reqour.config.ReqourConfig org.jboss.pnc.reqour.config.ConfigUtils.config", e);
			}
			return instance;
		} catch (java.lang.Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Checked exceptions from doCreate become CreationException, and runtime ones pass through as
	 * they are.
	 */
	public ConfigUtils create(CreationalContext ctx) {
		try {
			try {
				return this.doCreate(ctx);
			} catch (Exception e) {
				if (e instanceof RuntimeException) {
					throw (RuntimeException) e;
				} else {
					throw new CreationException(e);
				}
			}
		} catch (java.lang.Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Returns the cached proxy, not a new instance; ctx is not used here.
	 */
	public ConfigUtils get(CreationalContext ctx) {
		return (ConfigUtils) this.proxy();
	}

	public java.util.Set getTypes() {
		return this.types;
	}

	public java.lang.Class getScope() {
		return ApplicationScoped.class;
	}

	public java.lang.Class getBeanClass() {
		return ConfigUtils.class;
	}

	public boolean isSuppressed() {
		return false;
	}

	@Override
	public boolean equals(java.lang.Object obj) {
		// Any bean reporting the same identifier counts as equal, whatever its class.
		return this == obj ? true :
				obj != null ? obj instanceof InjectableBean ? "eGtyAAt8LuKr8Ycds7O1IcL8WOw".equals(((InjectableBean)obj).getIdentifier()) : false :
								false;
	}

	@Override
	public int hashCode() {
		// A fixed value keeps hashCode consistent with the identifier-based equals.
		return -1394341290;
	}

	@Override
	public java.lang.String toString() {
		return Beans.toString((InjectableBean) this);
	}

	/**
	 * Casting to the generic T lets checked throwables escape without being declared; the return
	 * type only exists so callers can write throw rethrow(t).
	 */
	private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws T {
		throw (T) t;
	}
}
