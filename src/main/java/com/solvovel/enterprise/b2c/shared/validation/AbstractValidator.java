/*
 * Template for field validators: the final validate method reads the named property from the bean,
 * asks the subclass whether the value passes, and on failure asks it for a message built from the
 * resolved caption.
 */
package com.solvovel.enterprise.b2c.shared.validation;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.util.DataUtils;

public abstract class AbstractValidator implements Validator {

    @Override
    public final String validate(ValidationContext ctx, Object bean, String fieldName, String caption)
            throws UnifyException {
        Object val = DataUtils.getBeanProperty(bean, fieldName);
        // A null result means the value passed, matching the Validator contract; the caption is
        // resolved only when a failure message is needed.
        return doValidate(ctx, bean, val) ? null
                : getFailureMessage(ctx, ctx.resolver().resolveSessionMessage(caption), bean, val);
    }

    protected abstract boolean doValidate(ValidationContext ctx, Object bean, Object val) throws UnifyException;

    protected abstract String getFailureMessage(ValidationContext ctx, String caption, Object bean, Object val)
            throws UnifyException;

}
