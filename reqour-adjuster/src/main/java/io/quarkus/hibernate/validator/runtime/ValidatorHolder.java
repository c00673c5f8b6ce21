/*
 * Keeps a Hibernate Validator factory and one validator from it in static fields; initialize must
 * run first, or both getters return null.
 */
package io.quarkus.hibernate.validator.runtime;

import jakarta.validation.Validator;

import org.hibernate.validator.HibernateValidatorFactory;

/**
 * Expose the {@link HibernateValidatorFactory} singleton
 */
public class ValidatorHolder {

    private static HibernateValidatorFactory validatorFactory;
    private static Validator validator;

    static void initialize(HibernateValidatorFactory factory) {
        validatorFactory = factory;
        // The validator is fetched once here and reused by every later getValidator call.
        validator = factory.getValidator();
    }

    static HibernateValidatorFactory getValidatorFactory() {
        return validatorFactory;
    }

    static Validator getValidator() {
        return validator;
    }
}
