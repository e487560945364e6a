/*
 * Checks that a field's text value equals a stored value in at least one of several listed fields.
 * It reads the field from the bean and builds an Or of equality restrictions over the listed
 * fields. It then asks whether any record of the context's entity class meets that Or.
 */
package com.solvovel.enterprise.b2c.application.validation;

import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.solvovel.enterprise.b2c.shared.validation.Validator;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.criterion.Equals;
import com.tcdng.unify.core.criterion.Or;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Abstract present within field validator.
 *
 */
public abstract class AbstractPresentOrValidator implements Validator {
    
    private final List<String> matchFields;
    
    private final String message;

    public AbstractPresentOrValidator(String message, String ... fieldName) {
        this.message = message;
        this.matchFields = Arrays.asList(fieldName);
    }

    @Override
    public String validate(ValidationContext ctx, Object inst, String fieldName, String caption)
            throws UnifyException {
        String val = DataUtils.getBeanProperty(String.class, inst, fieldName);
        // Blank or null values pass without a database query.
        if (!StringUtils.isBlank(val)) {
            Or or = new Or();
            for (String _fieldName: matchFields) {
                or.add(new Equals(_fieldName, val));
            }

            // With fields accountName and email and value x, this asks whether any record has
            // accountName = x or email = x. If none does, the resolved message is returned with
            // the caption.
            if (!ctx.dbHelper().exists(Query.of(ctx.getEntityClass()).addRestriction(or))) {
                return ctx.resolver().resolveSessionMessage(message, caption);
            }
        }

        return null;
    }
}
