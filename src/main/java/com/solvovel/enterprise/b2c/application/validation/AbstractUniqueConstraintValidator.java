/*
 * Fails a field when the database helper reports that a matching record of the context's entity
 * class already exists for the instance's field. It then returns the resolved message with the
 * caption; otherwise it returns null.
 */
package com.solvovel.enterprise.b2c.application.validation;

import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.solvovel.enterprise.b2c.shared.validation.Validator;
import com.tcdng.unify.core.UnifyException;

/**
 * Abstract unique constraint validator.
 *
 */
public abstract class AbstractUniqueConstraintValidator implements Validator {
    
    private final String message;

    /**
     * Falls back to a general unique-constraint message key when no key is given.
     */
    public AbstractUniqueConstraintValidator() {
        this.message = "$m{application.validation.uniqueconstraint}";
    }

    public AbstractUniqueConstraintValidator(String message) {
        this.message = message;
    }

    @Override
    public String validate(ValidationContext ctx, Object inst, String fieldName, String caption)
            throws UnifyException {
        if (ctx.dbHelper().exists(ctx.getEntityClass(), inst, fieldName)) {
            return ctx.resolver().resolveSessionMessage(message, caption);
        }

        return null;
    }

}
