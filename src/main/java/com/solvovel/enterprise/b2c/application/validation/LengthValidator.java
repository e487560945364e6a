/*
 * Sets both bounds to len, so only strings of exactly len characters pass.
 */
package com.solvovel.enterprise.b2c.application.validation;

/**
 * Exact length validator.
 * 
 *
 */
public class LengthValidator extends MinMaxValidator {

    public LengthValidator(int len) {
        super(len, len);
    }
}
