package com.solvovel.enterprise.b2c.application.data;

import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.MapValueStore;
import com.tcdng.unify.core.data.ValueStore;

import java.util.HashMap;
import java.util.Map;

/**
 * Dynamic form.
 *
 */
public class DynamicForm extends AbstractForm<ValueStore> {

	public DynamicForm(FormDef formDef) {
		super(formDef, ValueStore.class);
	}

	/**
	 * Every entity field is preset to null, so the store holds a key for each field.
	 */
	public ValueStore createNewItem(EntityDef entityDef) throws UnifyException {
		Map<String, Object> values = new HashMap<String, Object>();
		for (String fieldName : entityDef.getFieldNames()) {
			values.put(fieldName, null);
		}

		setItem(new MapValueStore(values));
		return item;
	}
}
