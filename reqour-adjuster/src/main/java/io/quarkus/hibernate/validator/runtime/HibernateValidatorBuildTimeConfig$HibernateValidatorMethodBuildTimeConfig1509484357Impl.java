/*
 * Holds three boolean settings for method-level validation rules, filled from a
 * ConfigMappingContext. The context constructor reads each property in turn under the current name
 * prefix: it appends a dot and the naming strategy's form of the name, then cuts the shared
 * builder back to its starting length before the next property. A failed read is reported to the
 * context and leaves that field at false, the primitive default, while the remaining properties
 * are still read. getDefaults supplies the string "false" for all three keys, which match the
 * kebab-case names listed by getNames.
 */
package io.quarkus.hibernate.validator.runtime;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig1509484357Impl implements ConfigMappingObject,
        HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig {
    /**
     * Whether multiple cascaded validations on a method return value are allowed.
     */
    private boolean allowMultipleCascadedValidationOnReturnValues;
    /**
     * Whether the parameter constraints may be overridden by subtypes.
     */
    private boolean allowOverridingParameterConstraints;
    /**
     * Whether parameter constraints are allowed on parallel methods.
     */
    private boolean allowParameterConstraintsOnParallelMethods;

    public HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig1509484357Impl() {
    }

    public HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig1509484357Impl(final ConfigMappingContext mc) {
        StringBuilder sb = mc.getNameBuilder();
        int len = sb.length();
        ConfigMapping.NamingStrategy ns = mc.applyNamingStrategy(null);
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append(ns.apply("allowMultipleCascadedValidationOnReturnValues"));
        ConfigMappingContext.ObjectCreator<Boolean> cr = mc.new ObjectCreator(sb.toString());

        try {
            // get() returns a Boolean that is unboxed into the field. If it were null, the
            // resulting NullPointerException is a RuntimeException, so it is reported in the catch
            // and the field stays false.
            this.allowMultipleCascadedValidationOnReturnValues = cr.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        // Resetting before each property keeps the segments from chaining. Without it the second
        // key would read "p.first.second" instead of "p.second".
        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append(ns.apply("allowOverridingParameterConstraints"));
        ConfigMappingContext.ObjectCreator<Boolean> cr1 = mc.new ObjectCreator(sb.toString());

        try {
            this.allowOverridingParameterConstraints = cr1.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        sb.setLength(len);
        if (sb.length() != 0) {
            sb.append('.');
        }

        sb.append(ns.apply("allowParameterConstraintsOnParallelMethods"));
        ConfigMappingContext.ObjectCreator<Boolean> cr2 = mc.new ObjectCreator(sb.toString());

        try {
            this.allowParameterConstraintsOnParallelMethods = cr2.value(Boolean.class, null).get();
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }

        // The final reset returns the builder to the caller's prefix length, so the caller sees it
        // unchanged.
        sb.setLength(len);
    }

    @Override
    public boolean allowMultipleCascadedValidationOnReturnValues() {
        return this.allowMultipleCascadedValidationOnReturnValues;
    }

    @Override
    public boolean allowOverridingParameterConstraints() {
        return this.allowOverridingParameterConstraints;
    }

    @Override
    public boolean allowParameterConstraintsOnParallelMethods() {
        return this.allowParameterConstraintsOnParallelMethods;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig1509484357Impl that = (HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig1509484357Impl) o;
            // Equal only when both objects have exactly this class and all three flags match. A
            // subclass instance therefore never equals an instance of this class.
            return this.allowMultipleCascadedValidationOnReturnValues() == that.allowMultipleCascadedValidationOnReturnValues()
                    && this.allowOverridingParameterConstraints() == that.allowOverridingParameterConstraints()
                    && this.allowParameterConstraintsOnParallelMethods() == that.allowParameterConstraintsOnParallelMethods();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects always produce equal hash codes.
        return Objects.hash(this.allowMultipleCascadedValidationOnReturnValues, this.allowOverridingParameterConstraints,
                this.allowParameterConstraintsOnParallelMethods);
    }

    /**
     * The outer map is keyed by the interface's fully qualified name. Its leaf holds the three
     * property names under the empty-string key, in no set order.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map root = new HashMap();
        Map leaf = new HashMap();
        Set names = new HashSet();
        names.add("allow-overriding-parameter-constraints");
        names.add("allow-multiple-cascaded-validation-on-return-values");
        names.add("allow-parameter-constraints-on-parallel-methods");
        leaf.put("", names);
        root.put("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig", leaf);
        return root;
    }

    /**
     * The keys are the same kebab-case names that getNames lists, and each defaults to the string
     * "false".
     */
    public static Map<String, String> getDefaults() {
        Map defaults = new HashMap();
        defaults.put("allow-overriding-parameter-constraints", "false");
        defaults.put("allow-multiple-cascaded-validation-on-return-values", "false");
        defaults.put("allow-parameter-constraints-on-parallel-methods", "false");
        return defaults;
    }
}
