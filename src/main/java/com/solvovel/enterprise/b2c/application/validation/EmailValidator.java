package com.solvovel.enterprise.b2c.application.validation;

/**
 * Email address validator.
 * 
 *
 */
public class EmailValidator extends AbstractRegexValidator {

    public static final EmailValidator INSTANCE = new EmailValidator();
    
    private EmailValidator() {
        // A local part, one '@' and a domain with at least one dot, all free of whitespace.
        super("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$", "$m{application.validation.email}");
    }
}
