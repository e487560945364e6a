/*
 * Contract for checking one form field, identified by application ID, path, binding name and field
 * name, against a value store, returning a Validation.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.data.common.entity.validation.Validation;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.ValueStore;

/**
 * B2C form validator.
 *
 */
public interface B2CFormValidator extends UnifyComponent {

    Validation validate(String appId, String path, String bindingName, String fieldName, ValueStore valueStore) throws UnifyException;
}
