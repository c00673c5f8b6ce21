/*
 * Builds a configuration object holding a method-validation group, an expression-language group
 * and a fail-fast flag, each read under the current property prefix. The constructor uses one
 * shared name builder from the mapping context. For each property it appends the name to the
 * builder, creates the value and then cuts the builder back to the prefix. A failed lookup is
 * reported to the context instead of thrown, so the remaining properties are still read. The
 * static getNames and getDefaults describe the known property names and their default string
 * values without needing an instance.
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

public class HibernateValidatorBuildTimeConfig902651373Impl
        implements ConfigMappingObject, HibernateValidatorBuildTimeConfig {
    private HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig methodValidation;
    private HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig expressionLanguage;
    /**
     * A primitive, so it stays false when the lookup fails or when the no-argument constructor is
     * used.
     */
    private boolean failFast;

    public HibernateValidatorBuildTimeConfig902651373Impl() {
    }

    public HibernateValidatorBuildTimeConfig902651373Impl(ConfigMappingContext mappingContext) {
        StringBuilder nameBuilder;
        ConfigMapping.NamingStrategy namingStrategy;
        int oldLen;
        nameBuilder = mappingContext.getNameBuilder();
        // Saved so each property name can be cut back to the prefix; without the reset, names
        // would pile up, e.g. "app.method-validation.expression-language".
        oldLen = nameBuilder.length();
        // The context supplies the naming strategy, given kebab case as the default here, which
        // matches names like "fail-fast" in getNames.
        namingStrategy = mappingContext.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        // The dot is added only after a non-empty prefix, so prefix "app" gives
        // "app.method-validation" while an empty prefix gives "method-validation".
        if (nameBuilder.length() != 0)
            nameBuilder.append('.');
        nameBuilder.append(namingStrategy.apply("methodValidation"));
        ConfigMappingContext.ObjectCreator<HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig> methodValidationCreator;
        methodValidationCreator = mappingContext.new ObjectCreator<HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig>(
                nameBuilder.toString());
        try {
            {
                // Builds the nested group mapping for the method-validation sub-interface under
                // the name just built.
                methodValidation = methodValidationCreator.group(HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig.class)
                        .get();
            }
        } catch (java.lang.RuntimeException e) {
            // The problem is collected by the context and the field stays null; construction goes
            // on with the next property.
            mappingContext.reportProblem(e);
        }
        {
            // Drops "method-validation" from the builder so the next name starts again from the
            // prefix.
            nameBuilder.setLength(oldLen);
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(namingStrategy.apply("expressionLanguage"));
            ConfigMappingContext.ObjectCreator<HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig> expressionLanguageCreator;
            expressionLanguageCreator = mappingContext.new ObjectCreator<HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig>(
                    nameBuilder.toString());
            try {
                expressionLanguage = expressionLanguageCreator
                        .group(HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig.class)
                        .get();
            } catch (java.lang.RuntimeException e) {
                mappingContext.reportProblem(e);
            }
            nameBuilder.setLength(oldLen);
            if (nameBuilder.length() != 0) {
                nameBuilder.append('.');
            }
            nameBuilder.append(namingStrategy.apply("failFast"));
            ConfigMappingContext.ObjectCreator<Boolean> failFastCreator;
            failFastCreator = mappingContext.new ObjectCreator<Boolean>(nameBuilder.toString());
            try {
                // If get() yields null, unboxing into the primitive throws NullPointerException,
                // which is caught below and reported like any other failure.
                failFast = failFastCreator.value(Boolean.class, null)
                        .get();
            } catch (java.lang.RuntimeException e) {
                mappingContext.reportProblem(e);
            }
            // Leaves the builder exactly as it was received, so the caller's prefix is unchanged.
            nameBuilder.setLength(oldLen);
        }
    }

    @Override
    public HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig methodValidation() {
        return this.methodValidation;
    }

    @Override
    public HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig expressionLanguage() {
        return this.expressionLanguage;
    }

    @Override
    public boolean failFast() {
        return this.failFast;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass means an instance of a subclass is never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HibernateValidatorBuildTimeConfig902651373Impl that = (HibernateValidatorBuildTimeConfig902651373Impl) o;
        // The nested groups are compared through their own equals; the flag is compared by value.
        return Objects.equals(this.methodValidation(), that.methodValidation())
                && Objects.equals(this.expressionLanguage(), that.expressionLanguage())
                && this.failFast() == that.failFast();
    }

    @Override
    public int hashCode() {
        return Objects.hash(methodValidation, expressionLanguage, failFast);
    }

    /**
     * Maps each mapped interface's binary name to a map from its relative path to the full
     * property names under it. The root type, under "", lists all five names; each nested group
     * lists its own names under its own prefix.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> root = new HashMap();
        Map<String, Set<String>> leaf;
        Set<String> names;
        leaf = new HashMap();
        names = new HashSet();
        names.add("method-validation.allow-multiple-cascaded-validation-on-return-values");
        names.add("method-validation.allow-overriding-parameter-constraints");
        names.add("method-validation.allow-parameter-constraints-on-parallel-methods");
        names.add("fail-fast");
        names.add("expression-language.constraint-expression-feature-level");
        leaf.put("", names);
        root.put("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", leaf);
        leaf = new HashMap();
        names = new HashSet();
        names.add("expression-language.constraint-expression-feature-level");
        leaf.put("expression-language", names);
        root.put("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig",
                leaf);
        leaf = new HashMap();
        names = new HashSet();
        names.add("method-validation.allow-multiple-cascaded-validation-on-return-values");
        names.add("method-validation.allow-overriding-parameter-constraints");
        names.add("method-validation.allow-parameter-constraints-on-parallel-methods");
        leaf.put("method-validation", names);
        root.put("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig",
                leaf);
        return root;
    }

    /**
     * Only the three method-validation flags and fail-fast get a default, each the string "false";
     * the expression-language feature level has none here.
     */
    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap();
        defaults.put("method-validation.allow-multiple-cascaded-validation-on-return-values", "false");
        defaults.put("method-validation.allow-overriding-parameter-constraints", "false");
        defaults.put("method-validation.allow-parameter-constraints-on-parallel-methods", "false");
        defaults.put("fail-fast", "false");
        return defaults;
    }
}
