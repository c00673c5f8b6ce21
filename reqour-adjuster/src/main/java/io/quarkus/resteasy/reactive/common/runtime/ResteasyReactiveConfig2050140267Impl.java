/*
 * Holds the core REST runtime settings, eight values filled once from the mapping context in the
 * constructor and then only read through the interface accessors. Every property follows the same
 * sequence: append its kebab-case key to the shared name builder, look it up, report any failure,
 * and trim the builder back. getNames and getDefaults describe the same eight keys, so a new
 * property needs an entry in the constructor, the accessors, equals, hashCode and both static
 * maps.
 */
package io.quarkus.resteasy.reactive.common.runtime;

import io.quarkus.runtime.configuration.MemorySize;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.Objects;

public class ResteasyReactiveConfig2050140267Impl implements ConfigMappingObject, ResteasyReactiveConfig {
  private boolean singleDefaultProduces;

  private boolean defaultProduces;

  private boolean buildTimeConditionAware;

  /**
   * Read as an Integer and unboxed; if the lookup yields null the unboxing throws, the problem is
   * reported and the field stays 0, while the default supplied by getDefaults is 128.
   */
  private int minChunkSize;

  private boolean failOnDuplicate;

  private int outputBufferSize;

  private boolean resumeOn404;

  /**
   * Kept as a MemorySize rather than an int, so values with a unit suffix, such as the default
   * 10k, are accepted.
   */
  private MemorySize inputBufferSize;

  public ResteasyReactiveConfig2050140267Impl() {
  }

  public ResteasyReactiveConfig2050140267Impl(final ConfigMappingContext context) {
    StringBuilder nameBuilder = context.getNameBuilder();
    // oldLen marks where the caller's prefix ends; every property resets to it, so each key is
    // built from the prefix alone and the builder is handed back unchanged.
    int oldLen = nameBuilder.length();
    // KEBAB_CASE maps each camel-case name to its property key, e.g. minChunkSize becomes
    // min-chunk-size; the returned strategy is reused for all eight keys.
    ConfigMapping.NamingStrategy configPropsNaming = context.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
    // No dot is added when the prefix is empty, so a root mapping reads single-default-produces
    // rather than .single-default-produces.
    if (nameBuilder.length() != 0) {
      nameBuilder.append('.');
    }
    nameBuilder.append(configPropsNaming.apply("singleDefaultProduces"));
    ConfigMappingContext.ObjectCreator<Boolean> objsingleDefaultProduces = context.new ObjectCreator<Boolean>(nameBuilder.toString());
    try {
      singleDefaultProduces = objsingleDefaultProduces.value(Boolean.class, null).get();
    } catch (RuntimeException ex) {
      // Errors are collected through the context instead of thrown, so one bad value does not stop
      // the other seven properties from being read; the field keeps its Java default.
      context.reportProblem(ex);
    }
    nameBuilder.setLength(oldLen);
    if (nameBuilder.length() != 0) {
      nameBuilder.append('.');
    }
    nameBuilder.append(configPropsNaming.apply("defaultProduces"));
    ConfigMappingContext.ObjectCreator<Boolean> objdefaultProduces = context.new ObjectCreator<Boolean>(nameBuilder.toString());
    try {
      defaultProduces = objdefaultProduces.value(Boolean.class, null).get();
    } catch (RuntimeException ex) {
      context.reportProblem(ex);
    }
    nameBuilder.setLength(oldLen);
    if (nameBuilder.length() != 0) {
      nameBuilder.append('.');
    }
    nameBuilder.append(configPropsNaming.apply("buildTimeConditionAware"));
    ConfigMappingContext.ObjectCreator<Boolean> objbuildTimeConditionAware = context.new ObjectCreator<Boolean>(nameBuilder.toString());
    try {
      buildTimeConditionAware = objbuildTimeConditionAware.value(Boolean.class, null).get();
    } catch (RuntimeException ex) {
      context.reportProblem(ex);
    }
    nameBuilder.setLength(oldLen);
    if (nameBuilder.length() != 0) {
      nameBuilder.append('.');
    }
    nameBuilder.append(configPropsNaming.apply("minChunkSize"));
    ConfigMappingContext.ObjectCreator<Integer> objminChunkSize = context.new ObjectCreator<Integer>(nameBuilder.toString());
    try {
      minChunkSize = objminChunkSize.value(Integer.class, null).get();
    } catch (RuntimeException ex) {
      context.reportProblem(ex);
    }
    nameBuilder.setLength(oldLen);
    if (nameBuilder.length() != 0) {
      nameBuilder.append('.');
    }
    nameBuilder.append(configPropsNaming.apply("failOnDuplicate"));
    ConfigMappingContext.ObjectCreator<Boolean> objfailOnDuplicate = context.new ObjectCreator<Boolean>(nameBuilder.toString());
    try {
      failOnDuplicate = objfailOnDuplicate.value(Boolean.class, null).get();
    } catch (RuntimeException ex) {
      context.reportProblem(ex);
    }
    nameBuilder.setLength(oldLen);
    if (nameBuilder.length() != 0) {
      nameBuilder.append('.');
    }
    nameBuilder.append(configPropsNaming.apply("outputBufferSize"));
    ConfigMappingContext.ObjectCreator<Integer> objoutputBufferSize = context.new ObjectCreator<Integer>(nameBuilder.toString());
    try {
      outputBufferSize = objoutputBufferSize.value(Integer.class, null).get();
    } catch (RuntimeException ex) {
      context.reportProblem(ex);
    }
    nameBuilder.setLength(oldLen);
    if (nameBuilder.length() != 0) {
      nameBuilder.append('.');
    }
    // Digits stay attached to the preceding word, so resumeOn404 maps to resume-on404, the
    // spelling used in getNames and getDefaults.
    nameBuilder.append(configPropsNaming.apply("resumeOn404"));
    ConfigMappingContext.ObjectCreator<Boolean> objresumeOn404 = context.new ObjectCreator<Boolean>(nameBuilder.toString());
    try {
      resumeOn404 = objresumeOn404.value(Boolean.class, null).get();
    } catch (RuntimeException ex) {
      context.reportProblem(ex);
    }
    nameBuilder.setLength(oldLen);
    if (nameBuilder.length() != 0) {
      nameBuilder.append('.');
    }
    nameBuilder.append(configPropsNaming.apply("inputBufferSize"));
    ConfigMappingContext.ObjectCreator<MemorySize> objinputBufferSize = context.new ObjectCreator<MemorySize>(nameBuilder.toString());
    try {
      // A value the MemorySize conversion cannot parse lands in the catch below and leaves
      // inputBufferSize null.
      inputBufferSize = objinputBufferSize.value(MemorySize.class, null).get();
    } catch (RuntimeException ex) {
      context.reportProblem(ex);
    }
    nameBuilder.setLength(oldLen);
  }

  @Override
  public boolean singleDefaultProduces() {
    return this.singleDefaultProduces;
  }

  @Override
  public boolean defaultProduces() {
    return this.defaultProduces;
  }

  @Override
  public boolean buildTimeConditionAware() {
    return this.buildTimeConditionAware;
  }

  @Override
  public int minChunkSize() {
    return this.minChunkSize;
  }

  @Override
  public boolean failOnDuplicate() {
    return this.failOnDuplicate;
  }

  @Override
  public int outputBufferSize() {
    return this.outputBufferSize;
  }

  @Override
  public boolean resumeOn404() {
    return this.resumeOn404;
  }

  @Override
  public MemorySize inputBufferSize() {
    return this.inputBufferSize;
  }

  @Override
  public boolean equals(  final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass() ) {
      return false;
    }



    ResteasyReactiveConfig2050140267Impl other = (ResteasyReactiveConfig2050140267Impl)obj;
    // Equality compares all eight values, with == for the primitives and Objects.equals for the
    // MemorySize, matching the fields hashed below.
    return singleDefaultProduces() == other.singleDefaultProduces() && defaultProduces() == other.defaultProduces() && buildTimeConditionAware() == other.buildTimeConditionAware() && minChunkSize() == other.minChunkSize() && failOnDuplicate() == other.failOnDuplicate() && outputBufferSize() == other.outputBufferSize() && resumeOn404() == other.resumeOn404() && Objects.equals(inputBufferSize(), other.inputBufferSize());
  }

  @Override
  public int hashCode() {
    return Objects.hash(singleDefaultProduces,defaultProduces,buildTimeConditionAware,minChunkSize,failOnDuplicate,outputBufferSize,resumeOn404,inputBufferSize);
  }

  /**
   * The set holds exactly the eight kebab-case keys the constructor builds, with no indexed forms
   * since none of these properties is a collection.
   */
  public static java.util.Map<String, java.util.Map<String, java.util.Set<String>>> getNames() {
    java.util.Map<String, java.util.Map<String, java.util.Set<String>>> mappings = new java.util.HashMap<>();
    java.util.Map<String, java.util.Set<String>> map = new java.util.HashMap<>();
    java.util.Set<String> set = new java.util.HashSet<>();
    set.add("resume-on404");
    set.add("output-buffer-size");
    set.add("default-produces");
    set.add("min-chunk-size");
    set.add("fail-on-duplicate");
    set.add("single-default-produces");
    set.add("build-time-condition-aware");
    set.add("input-buffer-size");
    map.put("", set);
    mappings.put("io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveConfig", map);
    return mappings;
  }

  public static java.util.Map<String, String> getDefaults() {
    java.util.Map<String, String> defaults = new java.util.HashMap<>();
    defaults.put("resume-on404", "false");
    // Defaults are strings in property syntax and go through the same conversions as configured
    // values, so 10k must stay a form MemorySize accepts and 8191 must parse as an int.
    defaults.put("output-buffer-size", "8191");
    defaults.put("default-produces", "true");
    defaults.put("min-chunk-size", "128");
    defaults.put("fail-on-duplicate", "true");
    defaults.put("single-default-produces", "true");
    defaults.put("build-time-condition-aware", "true");
    defaults.put("input-buffer-size", "10k");
    return defaults;
  }
}
