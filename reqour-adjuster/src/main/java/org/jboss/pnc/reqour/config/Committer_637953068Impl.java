/*
 * Reads a committer's name and email from configuration into a value object that implements
 * Committer. The mapping constructor resolves each property key relative to the prefix already
 * held in the context's shared name builder, stores the converted value and then restores the
 * builder. Lookup failures are handed to the context rather than thrown, so a bad name does not
 * stop the email from being read. getNames and getDefaults describe the keys, and the lack of
 * defaults, to the mapping machinery.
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

/**
 * The {@link Committer} implementation.
 */
@SuppressWarnings("all")
public class Committer_637953068Impl implements ConfigMappingObject, Committer {
    /**
     * Construct a new, empty instance.
     */
    public Committer_637953068Impl() {
    }

    /**
     * Construct a new instance from a mapping context.
     *
     * @param mc the mapping context to consume (must not be {@code null})
     */
    public Committer_637953068Impl(final ConfigMappingContext mc) 	{
        StringBuilder sb;
        // The builder is shared with the caller, so its starting length is saved and the builder
        // is truncated back to it after each property.
        int len = (sb = mc.getNameBuilder()).length();
        ConfigMapping.NamingStrategy ns = mc.applyNamingStrategy(null);
        // A dot separates the property from a non-empty prefix; with an empty builder the key is
        // just name.
        if (sb.length() != 0) {sb.append('.');}
        sb.append(ns.apply("name"));
        // org.jboss.pnc.reqour.config.Committer_637953068Impl.name
        ConfigMappingContext.ObjectCreator nameCreator = mc.new ObjectCreator<String>(sb.toString());
        try	{
            this.name = (String) nameCreator.value(String.class, null).get();
        } catch (RuntimeException e)  	{
            // Reporting instead of throwing lets the email lookup still run, while name stays
            // null.
            mc.reportProblem(e);
        }
        // Restores the prefix so email is appended to it rather than after the name key.
        sb.setLength(len);
        if (sb.length() != 0) {sb.append('.');}
        sb.append(ns.apply("email"));
        // org.jboss.pnc.reqour.config.Committer_637953068Impl.email
        ConfigMappingContext.ObjectCreator emailCreator = mc.new ObjectCreator<String>(sb.toString());
        try	{
            this.email = (String) emailCreator.value(String.class, null).get();
        } catch (RuntimeException e)  	{
            mc.reportProblem(e);
        }
        sb.setLength(len);
    }

    /**
     * Get the committer's name.
     *
     * @return the name
     */
    public String name() {
        return this.name;
    }

    /**
     * Get the committer's email.
     *
     * @return the email
     */
    public String email() {
        return this.email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Committer_637953068Impl other = (Committer_637953068Impl) obj;
        return Objects.equals(name(), other.name())
               && Objects.equals(email(), other.email());
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.name, this.email});
    }

    private String name;
    private String email;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map<String, Map<String, java.util.Set<String>>> getNames() {
        Map<String, Map<String, java.util.Set<String>>> namesMap = new HashMap();
        Map<String, java.util.Set<String>> classNames = new HashMap<>();
        java.util.Set<String> names = new HashSet<>();
        names.add("name");
        names.add("email");
        classNames.put("", names);
        namesMap.put("org.jboss.pnc.reqour.config.Committer", classNames);
        return namesMap;
    }

    public static java.util.Map<String, String> getDefaults() {
        java.util.Map<String, String> defaults = new java.util.HashMap<>();
        return defaults;
    }
}
