/*
 * Shared instance of the unique-constraint check that uses an account-name message key instead of
 * the default.
 */
package com.solvovel.enterprise.b2c.application.validation;

/**
 * Account name unique validator.
 *
 */
public class UniqueAccountNameValidator extends AbstractUniqueConstraintValidator {

    public static final UniqueAccountNameValidator INSTANCE = new UniqueAccountNameValidator();
    
    private UniqueAccountNameValidator() {
        super("$m{application.validation.exists.accountname}");
    }
}
