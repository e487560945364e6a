/*
 * Validates string values against a regular expression. Pattern.matches anchors at both ends, so
 * the whole string must match. Non-string values, including null, pass. On failure the error key
 * is resolved with the caption.
 */
package com.solvovel.enterprise.b2c.application.validation;

import com.solvovel.enterprise.b2c.shared.validation.AbstractValidator;
import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.tcdng.unify.core.UnifyException;

import java.util.regex.Pattern;

/**
 * Abstract regex patter validator.
 *
 */
public abstract class AbstractRegexValidator extends AbstractValidator {

    public final String regex;

    public final String error;

    /**
     * Only the expression text is stored, so the pattern is compiled again on every check.
     */
    public AbstractRegexValidator(String regex, String error) {
        this.regex = regex;
        this.error = error;
    }

    @Override
    protected final boolean doValidate(ValidationContext ctx, Object bean, Object val) throws UnifyException {
        if (val instanceof String) {
            return Pattern.matches(regex, (String) val);
        }

        return true;
    }

    @Override
    protected final String getFailureMessage(ValidationContext ctx, String caption, Object bean, Object val)
            throws UnifyException {
        return ctx.resolver().resolveSessionMessage(error, caption);
    }
}
