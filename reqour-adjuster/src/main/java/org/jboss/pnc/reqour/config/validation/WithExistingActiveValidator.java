/*
 * Passes only when the name in active() is a key of available(). For example, active "b" with
 * backends "a" and "b" passes, while active "c" fails.
 */
package org.jboss.pnc.reqour.config.validation;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.jboss.pnc.reqour.config.GitConfig;

public class WithExistingActiveValidator implements ConstraintValidator<WithExistingActive, GitConfig.GitBackendsConfig> {

    @Override
    public boolean isValid(GitConfig.GitBackendsConfig gitBackends, ConstraintValidatorContext context) {
        return gitBackends.available().containsKey(gitBackends.active());
    }
}
