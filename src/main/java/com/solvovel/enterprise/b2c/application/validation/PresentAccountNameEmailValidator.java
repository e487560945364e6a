/*
 * Shared instance that passes a value only when some record's accountName or email equals it, and
 * otherwise fails with the not-exist message.
 */
package com.solvovel.enterprise.b2c.application.validation;

/**
 * Validate account or email exists.
 * 
 *
 */
public class PresentAccountNameEmailValidator extends AbstractPresentOrValidator {

    public static final PresentAccountNameEmailValidator INSTANCE = new PresentAccountNameEmailValidator();

    private PresentAccountNameEmailValidator() {
        super("$m{application.validation.notexist.accountnameemail}", "accountName", "email");
    }
}
