/*
 * Fails strings shorter than minLen and passes everything else, including null and non-strings.
 * The failure message receives the caption and minLen.
 */
package com.solvovel.enterprise.b2c.application.validation;

import com.solvovel.enterprise.b2c.shared.validation.AbstractValidator;
import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.tcdng.unify.core.UnifyException;

/**
 * Minimum length validator.
 * 
 *
 */
public class MinValidator extends AbstractValidator {

    public final int minLen;

    public MinValidator(int minLen) {
        this.minLen = minLen;
    }

    @Override
    protected boolean doValidate(ValidationContext ctx, Object bean, Object val) throws UnifyException {
        if (val instanceof String) {
            // With minLen 3, "ab" fails and "abc" passes; an empty string fails whenever minLen is
            // positive.
            if (((String) val).length() < minLen) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected String getFailureMessage(ValidationContext ctx, String caption, Object bean, Object val)
            throws UnifyException {
        return ctx.resolver().resolveSessionMessage("$m{application.validation.minimum}", caption, minLen);
    }
}
