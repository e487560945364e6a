/*
 * Rejects missing values: null fails, a String fails when it is empty after trimming, and every
 * other non-null object passes.
 */
package com.solvovel.enterprise.b2c.shared.validation;

import com.tcdng.unify.core.UnifyException;

public class PresentValidator extends AbstractValidator {

    /**
     * Shared single instance; the private constructor prevents others, and the class keeps no
     * state, so one object serves every caller.
     */
    public static final PresentValidator INSTANCE = new PresentValidator();

    private PresentValidator() {

    }

    @Override
    protected boolean doValidate(ValidationContext ctx, Object bean, Object val) throws UnifyException {
        if (val == null) {
            return false;
        }

        // A whitespace-only string such as "   " counts as absent, while non-string values are
        // accepted whatever they hold.
        if (val instanceof String) {
            if (((String) val).trim().isEmpty()) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected String getFailureMessage(ValidationContext ctx, String caption, Object bean, Object val)
            throws UnifyException {
        // The caption arrives already resolved by AbstractValidator.validate and fills the
        // parameter of the required-field message.
        return ctx.resolver().resolveSessionMessage("$m{application.validation.required}", caption);
    }

}
