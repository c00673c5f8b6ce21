/*
 * Builds a Hibernate Validator factory limited to a fixed set of built-in constraint names and
 * bean classes, and gives its Validator to SmallRye Config for checking configuration. The
 * constructor configures the predefined-scope provider, ignores XML configuration, prepares
 * metadata for the given classes, and then stores the factory and its validator in static holder
 * fields. getValidator only reads that holder, so it returns null until some instance has been
 * constructed, and the most recent construction replaces earlier values.
 */
package io.quarkus.hibernate.validator.runtime;

import io.smallrye.config.validator.BeanValidationConfigValidator;

import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;

import java.util.Set;

import org.hibernate.validator.PredefinedScopeHibernateValidator;
import org.hibernate.validator.PredefinedScopeHibernateValidatorConfiguration;
import org.hibernate.validator.internal.engine.constraintvalidation.ConstraintValidatorFactoryImpl;

public class HibernateBeanValidationConfigValidator implements BeanValidationConfigValidator {
    public HibernateBeanValidationConfigValidator(Set<String> constraints, Set<Class<?>> classesToBeValidated) {
        PredefinedScopeHibernateValidatorConfiguration configuration = Validation
                .byProvider(PredefinedScopeHibernateValidator.class)
                .configure();
        configuration.ignoreXmlConfiguration()
                .builtinConstraints(constraints)
                .initializeBeanMetaData(classesToBeValidated)
                .constraintValidatorFactory(new ConstraintValidatorFactoryImpl());

        // The holder is static, so every instance of this class shares the one factory and
        // validator stored here.
        ConfigValidatorHolder.initialize(configuration.buildValidatorFactory());
    }

    @Override
    public Validator getValidator() {
        return ConfigValidatorHolder.getValidator();
    }

    public static class ConfigValidatorHolder {
        private static ValidatorFactory validatorFactory;
        private static Validator validator;

        /**
         * The factory is assigned before the validator is taken from it, so a null argument
         * overwrites the factory field and then throws NullPointerException.
         */
        static void initialize(ValidatorFactory validatorFactory) {
            ConfigValidatorHolder.validatorFactory = validatorFactory;
            ConfigValidatorHolder.validator = validatorFactory.getValidator();
        }

        static ValidatorFactory getValidatorFactory() {
            return validatorFactory;
        }

        static Validator getValidator() {
            return validator;
        }
    }
}
