/*
 * Form for any plain object item, read through a BeanValueStore unless it is itself a ValueStore.
 */
package com.solvovel.enterprise.b2c.application.data;

import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;

/**
 * Java bean form.
 *
 */
public class BeanForm extends AbstractForm<Object> {

	public BeanForm(FormDef formDef, Class<? extends Object> itemClass) {
		super(formDef, itemClass);
	}

}
