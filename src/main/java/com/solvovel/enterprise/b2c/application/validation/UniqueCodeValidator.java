package com.solvovel.enterprise.b2c.application.validation;

/**
 * Code unique validator.
 *
 */
public class UniqueCodeValidator extends AbstractUniqueConstraintValidator {

    public static final UniqueCodeValidator INSTANCE = new UniqueCodeValidator();
    
    private UniqueCodeValidator() {
        // Keeps the default unique-constraint message.
    }
}
