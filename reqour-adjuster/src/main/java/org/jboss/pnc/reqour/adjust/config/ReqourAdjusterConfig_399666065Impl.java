/*
 * Builds the root ReqourAdjusterConfig from configuration: the nested AdjustConfig group and a
 * Maven executable string, read in the constructor and returned by the accessors. Both keys are
 * built on the mapping context's shared name builder, which each block extends and then cuts back
 * to the starting length. getNames describes every key the whole tree accepts, grouped by the
 * interface that owns it and that interface's path, and getDefaults declares no defaults.
 */
package org.jboss.pnc.reqour.adjust.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ReqourAdjusterConfig_399666065Impl implements ConfigMappingObject, ReqourAdjusterConfig {

    private AdjustConfig adjust;
    private String mavenExecutable;

    public ReqourAdjusterConfig_399666065Impl() {
    }

    /**
     * Reads adjust and then mavenExecutable. A failure in either is reported to the context
     * instead of thrown, leaving that field null and still letting the next property be read.
     */
    public ReqourAdjusterConfig_399666065Impl(final ConfigMappingContext mappingContext) {
        StringBuilder nameBuilder;
        int len = (nameBuilder = mappingContext.getNameBuilder()).length();
        // Kebab case turns mavenExecutable into maven-executable, the form listed in getNames.
        ConfigMapping.NamingStrategy ns = mappingContext.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(ns.apply("adjust"));
            final ConfigMappingContext.ObjectCreator oc = mappingContext.new ObjectCreator<AdjustConfig>(nameBuilder.toString());
            try {
                // group builds the nested AdjustConfig from the keys under adjust, so problems
                // inside that group surface through the same reportProblem path.
                adjust = (AdjustConfig) oc.group(AdjustConfig.class).get();
            } catch (RuntimeException re) {
                mappingContext.reportProblem(re);
            }
            // Cutting back to len makes the second key maven-executable rather than
            // adjust.maven-executable.
            nameBuilder.setLength(len);
        }
        {
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(ns.apply("mavenExecutable"));
            final ConfigMappingContext.ObjectCreator oc = mappingContext.new ObjectCreator<String>(nameBuilder.toString());
            try {
                mavenExecutable = (String) oc.value(String.class, null).get();
            } catch (RuntimeException re) {
                mappingContext.reportProblem(re);
            }
            nameBuilder.setLength(len);
        }
    }

    @Override
    public AdjustConfig adjust() {
        return adjust;
    }

    @Override
    public String mavenExecutable() {
        return mavenExecutable;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        ReqourAdjusterConfig_399666065Impl other = (ReqourAdjusterConfig_399666065Impl) obj;
        // Comparing getClass means another implementation of the interface is never equal;
        // hashCode uses the same two fields, so it agrees with equals.
        return Objects.equals(adjust(), other.adjust()) && Objects.equals(mavenExecutable(), other.mavenExecutable());
    }

    @Override
    public int hashCode() {
        return Objects.hash(adjust, mavenExecutable);
    }

    /**
     * Each entry maps an interface name to its path and the set of keys below it. Nested paths
     * keep the full relative form, e.g. adjust.npm.cli-jar-path under adjust.npm, whereas the Npm
     * mapping alone lists cli-jar-path under an empty path.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> namesMap = new HashMap<>();
        {
            Map<String, Set<String>> m = new HashMap<>();
            Set<String> s = new HashSet<>();
            // The AdjustConfig set holds its own two keys, request and validate, plus every key of
            // the nested mvn, npm, scala, gradle and build-categories groups: 22 names in all.
            s.add("adjust.request");
            s.add("adjust.build-categories.*.prefix-of-suffix-version");
            s.add("adjust.build-categories.*.temporary-mode");
            s.add("adjust.scala.alignment-parameters[*]");
            s.add("adjust.npm.alignment-parameters");
            s.add("adjust.scala.alignment-parameters");
            s.add("adjust.npm.alignment-parameters[*]");
            s.add("adjust.scala.sbt-path");
            s.add("adjust.mvn.default-settings-file-path");
            s.add("adjust.build-categories.*.persistent-mode");
            s.add("adjust.build-categories.*.temporary-prefer-persistent-mode");
            s.add("adjust.npm.cli-jar-path");
            s.add("adjust.gradle.default-gradle-path");
            s.add("adjust.gradle.alignment-parameters");
            s.add("adjust.mvn.alignment-parameters[*]");
            s.add("adjust.mvn.cli-jar-path");
            s.add("adjust.gradle.cli-jar-path");
            s.add("adjust.gradle.alignment-parameters[*]");
            s.add("adjust.mvn.temporary-settings-file-path");
            s.add("adjust.gradle.gradle-analyzer-plugin-init-file-path");
            s.add("adjust.validate");
            s.add("adjust.mvn.alignment-parameters");
            m.put("adjust", s);
            namesMap.put("org.jboss.pnc.reqour.adjust.config.AdjustConfig", m);
        }
        {
            Map<String, Set<String>> m = new HashMap<>();
            Set<String> s = new HashSet<>();
            // Five Maven keys, with alignment-parameters listed both plain and indexed.
            s.add("adjust.mvn.alignment-parameters[*]");
            s.add("adjust.mvn.cli-jar-path");
            s.add("adjust.mvn.temporary-settings-file-path");
            s.add("adjust.mvn.default-settings-file-path");
            s.add("adjust.mvn.alignment-parameters");
            m.put("adjust.mvn", s);
            namesMap.put("org.jboss.pnc.reqour.adjust.config.MvnProviderConfig", m);
        }
        {
            Map<String, Set<String>> m = new HashMap<>();
            Set<String> s = new HashSet<>();
            s.add("adjust.request");
            s.add("adjust.build-categories.*.prefix-of-suffix-version");
            s.add("adjust.build-categories.*.temporary-mode");
            s.add("adjust.scala.alignment-parameters[*]");
            s.add("adjust.npm.alignment-parameters");
            s.add("adjust.scala.alignment-parameters");
            s.add("adjust.npm.alignment-parameters[*]");
            s.add("adjust.scala.sbt-path");
            s.add("adjust.mvn.default-settings-file-path");
            s.add("adjust.build-categories.*.persistent-mode");
            s.add("adjust.build-categories.*.temporary-prefer-persistent-mode");
            s.add("adjust.npm.cli-jar-path");
            s.add("adjust.gradle.default-gradle-path");
            s.add("adjust.gradle.alignment-parameters");
            // The root set is the 22 AdjustConfig names plus maven-executable, 23 in all. Being a
            // HashSet, its order carries no meaning.
            s.add("maven-executable");
            s.add("adjust.mvn.alignment-parameters[*]");
            s.add("adjust.mvn.cli-jar-path");
            s.add("adjust.gradle.cli-jar-path");
            s.add("adjust.gradle.alignment-parameters[*]");
            s.add("adjust.mvn.temporary-settings-file-path");
            s.add("adjust.gradle.gradle-analyzer-plugin-init-file-path");
            s.add("adjust.validate");
            s.add("adjust.mvn.alignment-parameters");
            m.put("", s);
            namesMap.put("org.jboss.pnc.reqour.adjust.config.ReqourAdjusterConfig", m);
        }
        {
            Map<String, Set<String>> m = new HashMap<>();
            Set<String> s = new HashSet<>();
            s.add("adjust.npm.alignment-parameters");
            s.add("adjust.npm.alignment-parameters[*]");
            s.add("adjust.npm.cli-jar-path");
            m.put("adjust.npm", s);
            namesMap.put("org.jboss.pnc.reqour.adjust.config.NpmProviderConfig", m);
        }
        {
            Map<String, Set<String>> m = new HashMap<>();
            Set<String> s = new HashSet<>();
            s.add("adjust.scala.alignment-parameters[*]");
            s.add("adjust.scala.alignment-parameters");
            s.add("adjust.scala.sbt-path");
            m.put("adjust.scala", s);
            namesMap.put("org.jboss.pnc.reqour.adjust.config.SbtProviderConfig", m);
        }
        {
            Map<String, Set<String>> m = new HashMap<>();
            Set<String> s = new HashSet<>();
            s.add("adjust.gradle.alignment-parameters");
            s.add("adjust.gradle.cli-jar-path");
            s.add("adjust.gradle.alignment-parameters[*]");
            s.add("adjust.gradle.gradle-analyzer-plugin-init-file-path");
            s.add("adjust.gradle.default-gradle-path");
            m.put("adjust.gradle", s);
            namesMap.put("org.jboss.pnc.reqour.adjust.config.GradleProviderConfig", m);
        }
        {
            Map<String, Set<String>> m = new HashMap<>();
            Set<String> s = new HashSet<>();
            // The * segment stands for any build category name, so each category carries these
            // four keys.
            s.add("adjust.build-categories.*.prefix-of-suffix-version");
            s.add("adjust.build-categories.*.temporary-mode");
            s.add("adjust.build-categories.*.persistent-mode");
            s.add("adjust.build-categories.*.temporary-prefer-persistent-mode");
            m.put("adjust.build-categories.*", s);
            namesMap.put("org.jboss.pnc.reqour.adjust.config.BuildCategoryConfig", m);
        }
        return namesMap;
    }

    public static Map<String, String> getDefaults() {
        // No property has a default value, so the map is empty.
        Map<String, String> defaults = new HashMap<>();
        return defaults;
    }
}
