/*
 * Shared instance of the unique-constraint check that uses an email-specific message key instead
 * of the default.
 */
package com.solvovel.enterprise.b2c.application.validation;

/**
 * EMail address unique validator.
 *
 */
public class UniqueEmailValidator extends AbstractUniqueConstraintValidator {

    public static final UniqueEmailValidator INSTANCE = new UniqueEmailValidator();
    
    private UniqueEmailValidator() {
        super("$m{application.validation.exists.email}");
    }
}
