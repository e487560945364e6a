/*
 * Checks one bean field, returning null on success or a failure message.
 */
package com.solvovel.enterprise.b2c.shared.validation;

import com.tcdng.unify.core.UnifyException;

public interface Validator {

    String validate(ValidationContext ctx, Object bean, String fieldName, String caption) throws UnifyException;
}
