/*
 * Fails strings longer than maxLen and passes everything else, including null and non-strings. The
 * failure message receives the caption and maxLen.
 */
package com.solvovel.enterprise.b2c.application.validation;

import com.solvovel.enterprise.b2c.shared.validation.AbstractValidator;
import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.tcdng.unify.core.UnifyException;

/**
 * Maximum length validator.
 * 
 *
 */
public class MaxValidator extends AbstractValidator {

    public final int maxLen;

    public MaxValidator(int maxLen) {
        this.maxLen = maxLen;
    }

    @Override
    protected boolean doValidate(ValidationContext ctx, Object bean, Object val) throws UnifyException {
        if (val instanceof String) {
            // With maxLen 5, "hello" (5 characters) passes and "hello!" (6 characters) fails,
            // because equal lengths are allowed.
            if (((String) val).length() > maxLen) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected String getFailureMessage(ValidationContext ctx, String caption, Object bean, Object val)
            throws UnifyException {
        return ctx.resolver().resolveSessionMessage("$m{application.validation.maximum}", caption, maxLen);
    }
}
