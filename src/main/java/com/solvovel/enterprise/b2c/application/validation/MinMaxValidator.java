/*
 * Fails strings whose length lies outside minLen to maxLen, inclusive; non-string values pass. The
 * message key depends on whether the two bounds are equal, and both bounds are passed to the
 * message.
 */
package com.solvovel.enterprise.b2c.application.validation;

import com.solvovel.enterprise.b2c.shared.validation.AbstractValidator;
import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.tcdng.unify.core.UnifyException;

/**
 * Between minimum and maximum length validator.
 * 
 *
 */
public class MinMaxValidator extends AbstractValidator {

    public final int minLen;

    public final int maxLen;

    public MinMaxValidator(int minLen, int maxLen) {
        this.minLen = minLen;
        this.maxLen = maxLen;
    }

    @Override
    protected boolean doValidate(ValidationContext ctx, Object bean, Object val) throws UnifyException {
        if (val instanceof String) {
            // With bounds 2 and 4, lengths 2, 3 and 4 pass, while 1 and 5 fail.
            if (((String) val).length() > maxLen || ((String) val).length() < minLen) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected String getFailureMessage(ValidationContext ctx, String caption, Object bean, Object val)
            throws UnifyException {
        // Equal bounds, as LengthValidator sets them, select the exact-length message.
        return ctx.resolver().resolveSessionMessage(minLen == maxLen ? "$m{application.validation.length}"
                : "$m{application.validation.minimummaximum}", caption, minLen, maxLen);
    }
}
