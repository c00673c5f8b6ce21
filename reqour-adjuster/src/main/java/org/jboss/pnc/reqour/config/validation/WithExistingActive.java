/*
 * Bean Validation constraint on a type, checked by WithExistingActiveValidator. On
 * GitConfig.GitBackendsConfig it fails when the active backend name isn't a key of the available
 * map.
 */
package org.jboss.pnc.reqour.config.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

/**
 * The active git backend has to be one of the available git backends.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = WithExistingActiveValidator.class)
public @interface WithExistingActive {

    /**
     * Reported when the check fails; groups and payload keep the standard constraint defaults.
     */
    String message() default "Active git backend has to be one of the available git backends";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
