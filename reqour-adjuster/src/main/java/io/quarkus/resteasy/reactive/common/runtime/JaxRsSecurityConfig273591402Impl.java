/*
 * Holds two JAX-RS security settings, read once from the mapping context in the constructor and
 * afterwards only returned by the accessors. getNames lists the property keys this mapping answers
 * to, and getDefaults supplies the one default, for deny-unannotated-endpoints;
 * default-roles-allowed has none and is read as an Optional.
 */
package io.quarkus.resteasy.reactive.common.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class JaxRsSecurityConfig273591402Impl implements ConfigMappingObject, JaxRsSecurityConfig {
  private boolean denyJaxRs;

  private Optional defaultRolesAllowed;

  public JaxRsSecurityConfig273591402Impl() {
  }

  /**
   * Each key is appended after the prefix already in the context's shared name builder, then the
   * builder is cut back to oldLen, so with prefix p the keys are p.deny-unannotated-endpoints and
   * p.default-roles-allowed, not one chained onto the other.
   */
  public JaxRsSecurityConfig273591402Impl(final ConfigMappingContext context) {
    StringBuilder nameBuilder = context.getNameBuilder();
    int oldLen = nameBuilder.length();
    ConfigMapping.NamingStrategy configPropsNaming = context.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
    if (nameBuilder.length() != 0) {
      nameBuilder.append('.');
    }
    // Written literally instead of passed through configPropsNaming, so this key does not follow
    // the accessor name denyJaxRs.
    nameBuilder.append("deny-unannotated-endpoints");
    ConfigMappingContext.ObjectCreator<Boolean> objdenyJaxRs = context.new ObjectCreator<Boolean>(nameBuilder.toString());
    // A conversion failure, or a null result reaching the unboxing into the primitive field, is a
    // RuntimeException passed to reportProblem; the field stays false and the next key is still
    // read.
    try {
      denyJaxRs = objdenyJaxRs.value(Boolean.class, null).get();
    } catch (RuntimeException ex) {
      context.reportProblem(ex);
    }
    nameBuilder.setLength(oldLen);
    if (nameBuilder.length() != 0) {
      nameBuilder.append('.');
    }
    nameBuilder.append(configPropsNaming.apply("defaultRolesAllowed"));
    ConfigMappingContext.ObjectCreator<Optional<List<String>>> objdefaultRolesAllowed = context.new ObjectCreator<Optional<List<String>>>(nameBuilder.toString());
    try {
      defaultRolesAllowed = (Optional) objdefaultRolesAllowed.optionalValues(String.class, null, List.class).get();
    } catch (RuntimeException ex) {
      context.reportProblem(ex);
    }
    nameBuilder.setLength(oldLen);
  }

  @Override
  public boolean denyJaxRs() {
    return this.denyJaxRs;
  }

  @Override
  public Optional defaultRolesAllowed() {
    return this.defaultRolesAllowed;
  }

  @Override
  public boolean equals(  final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass() ) {
      return false;
    }



    JaxRsSecurityConfig273591402Impl other = (JaxRsSecurityConfig273591402Impl)obj;
    // Equality needs the same class and both values equal, the same fields hashCode combines.
    return denyJaxRs() == other.denyJaxRs() && Objects.equals(defaultRolesAllowed(), other.defaultRolesAllowed());
  }

  @Override
  public int hashCode() {
    return Objects.hash(denyJaxRs,defaultRolesAllowed);
  }

  public static java.util.Map<String, java.util.Map<String, java.util.Set<String>>> getNames() {
    java.util.Map<String, java.util.Map<String, java.util.Set<String>>> mappings = new java.util.HashMap<>();
    java.util.Map<String, java.util.Set<String>> map = new java.util.HashMap<>();
    java.util.Set<String> set = new java.util.HashSet<>();
    set.add("default-roles-allowed");
    set.add("default-roles-allowed[*]");
    set.add("deny-unannotated-endpoints");
    map.put("", set);
    mappings.put("io.quarkus.resteasy.reactive.common.runtime.JaxRsSecurityConfig", map);
    return mappings;
  }

  public static java.util.Map<String, String> getDefaults() {
    java.util.Map<String, String> defaults = new java.util.HashMap<>();
    defaults.put("deny-unannotated-endpoints", "false");
    return defaults;
  }
}
