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
    private boolean failFast;

    public HibernateValidatorBuildTimeConfig902651373Impl() {
    }

    public HibernateValidatorBuildTimeConfig902651373Impl(ConfigMappingContext mappingContext) {
        StringBuilder nb$;
        ConfigMapping.NamingStrategy ns$;
        int oldLen$;
        nb$ = mappingContext.getNameBuilder();
        oldLen$ = nb$.length();
        ns$ = mappingContext.applyNamingStrategy(ConfigMapping.NamingStrategy.KEBAB_CASE);
        if (nb$.length() != 0)
            nb$.append('.');
        nb$.append(ns$.apply("methodValidation"));
        ConfigMappingContext.ObjectCreator<HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig> oc$1;
        oc$1 = mappingContext.new ObjectCreator<HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig>(
                nb$.toString());
        try {
            {
                methodValidation = oc$1.group(HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig.class)
                        .get();
            }
        } catch (java.lang.RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        {
            nb$.setLength(oldLen$);
            if (nb$.length() != 0) {
                nb$.append('.');
            }
            nb$.append(ns$.apply("expressionLanguage"));
            ConfigMappingContext.ObjectCreator<HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig> oc$2;
            oc$2 = mappingContext.new ObjectCreator<HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig>(
                    nb$.toString());
            try {
                expressionLanguage = oc$2
                        .group(HibernateValidatorBuildTimeConfig.HibernateValidatorExpressionLanguageBuildTimeConfig.class)
                        .get();
            } catch (java.lang.RuntimeException e) {
                mappingContext.reportProblem(e);
            }
            nb$.setLength(oldLen$);
            if (nb$.length() != 0) {
                nb$.append('.');
            }
            nb$.append(ns$.apply("failFast"));
            ConfigMappingContext.ObjectCreator<Boolean> oc$3;
            oc$3 = mappingContext.new ObjectCreator<Boolean>(nb$.toString());
            try {
                failFast = oc$3.value(Boolean.class, null)
                        .get();
            } catch (java.lang.RuntimeException e) {
                mappingContext.reportProblem(e);
            }
            nb$.setLength(oldLen$);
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HibernateValidatorBuildTimeConfig902651373Impl that = (HibernateValidatorBuildTimeConfig902651373Impl) o;
        return Objects.equals(this.methodValidation(), that.methodValidation())
                && Objects.equals(this.expressionLanguage(), that.expressionLanguage())
                && this.failFast() == that.failFast();
    }

    @Override
    public int hashCode() {
        return Objects.hash(methodValidation, expressionLanguage, failFast);
    }

    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> builder = new HashMap();
        Map<String, Set<String>> s;
        Set<String> e;
        s = new HashMap();
        e = new HashSet();
        e.add("method-validation.allow-multiple-cascaded-validation-on-return-values");
        e.add("method-validation.allow-overriding-parameter-constraints");
        e.add("method-validation.allow-parameter-constraints-on-parallel-methods");
        e.add("fail-fast");
        e.add("expression-language.constraint-expression-feature-level");
        s.put("", e);
        builder.put("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", s);
        s = new HashMap();
        e = new HashSet();
        e.add("expression-language.constraint-expression-feature-level");
        s.put("expression-language", e);
        builder.put("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorExpressionLanguageBuildTimeConfig",
                s);
        s = new HashMap();
        e = new HashSet();
        e.add("method-validation.allow-multiple-cascaded-validation-on-return-values");
        e.add("method-validation.allow-overriding-parameter-constraints");
        e.add("method-validation.allow-parameter-constraints-on-parallel-methods");
        s.put("method-validation", e);
        builder.put("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig$HibernateValidatorMethodBuildTimeConfig",
                s);
        return builder;
    }

    public static Map<String, String> getDefaults() {
        Map<String, String> builder = new HashMap();
        builder.put("method-validation.allow-multiple-cascaded-validation-on-return-values", "false");
        builder.put("method-validation.allow-overriding-parameter-constraints", "false");
        builder.put("method-validation.allow-parameter-constraints-on-parallel-methods", "false");
        builder.put("fail-fast", "false");
        return builder;
    }
}
