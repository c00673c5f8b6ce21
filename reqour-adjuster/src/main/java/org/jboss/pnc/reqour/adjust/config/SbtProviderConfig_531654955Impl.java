/*
 * Builds an SbtProviderConfig from configuration: the constructor reads a list of string alignment
 * parameters and then an sbt path, and the interface accessors return them. Each key is formed on
 * the mapping context's shared name builder, which each block extends and then cuts back to its
 * starting length. getNames lists the accepted keys, and getDefaults gives its defaults, of which
 * there are none.
 */
package org.jboss.pnc.reqour.adjust.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SbtProviderConfig_531654955Impl implements ConfigMappingObject, SbtProviderConfig {

    private List alignmentParameters;
    private Path sbtPath;

    public SbtProviderConfig_531654955Impl() {
    }

    /**
     * A failure reading either property goes to reportProblem instead of being thrown, leaving
     * that field null while the other property is still read.
     */
    public SbtProviderConfig_531654955Impl(final ConfigMappingContext mappingContext) {
        StringBuilder nameBuilder;
        // len is the prefix length each block restores; without that reset sbt-path would be
        // appended after alignment-parameters, e.g. adjust.scala.alignment-parameters.sbt-path.
        int len = (nameBuilder = mappingContext.getNameBuilder()).length();
        ConfigMapping.NamingStrategy ns = mappingContext.applyNamingStrategy(null);
        {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(ns.apply("alignmentParameters"));
            final ConfigMappingContext.ObjectCreator oc = mappingContext.new ObjectCreator<List>(nameBuilder.toString());
            try {
                // values collects the property into a List of String; getNames accepts both
                // alignment-parameters and alignment-parameters[*].
                alignmentParameters = (List) oc.values(String.class, null, List.class).get();
            } catch (RuntimeException re) {
                mappingContext.reportProblem(re);
            }
            nameBuilder.setLength(len);
        }
        {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(ns.apply("sbtPath"));
            final ConfigMappingContext.ObjectCreator oc = mappingContext.new ObjectCreator<Path>(nameBuilder.toString());
            try {
                sbtPath = (Path) oc.value(Path.class, null).get();
            } catch (RuntimeException re) {
                mappingContext.reportProblem(re);
            }
            nameBuilder.setLength(len);
        }
    }

    @Override
    public List alignmentParameters() {
        return alignmentParameters;
    }

    @Override
    public Path sbtPath() {
        return sbtPath;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        // Only this exact class can be equal; hashCode hashes the same fields, so it agrees with
        // equals.
        SbtProviderConfig_531654955Impl other = (SbtProviderConfig_531654955Impl) obj;
        return Objects.equals(alignmentParameters(), other.alignmentParameters()) && Objects.equals(sbtPath(), other.sbtPath());
    }

    @Override
    public int hashCode() {
        return Objects.hash(alignmentParameters, sbtPath);
    }

    /**
     * The interface name maps to an empty path, meaning this group is its own root, and then to
     * its three kebab-case keys.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> namesMap = new HashMap<>();
        {
            Map<String, Set<String>> m = new HashMap<>();
            Set<String> s = new HashSet<>();
            s.add("alignment-parameters");
            s.add("alignment-parameters[*]");
            s.add("sbt-path");
            m.put("", s);
            namesMap.put("org.jboss.pnc.reqour.adjust.config.SbtProviderConfig", m);
        }
        return namesMap;
    }

    public static Map<String, String> getDefaults() {
        // No defaults are declared, so the map is empty.
        Map<String, String> defaults = new HashMap<>();
        return defaults;
    }
}
