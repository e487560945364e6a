package com.solvovel.enterprise.b2c.application.data;

import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.tcdng.unify.common.database.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity table.
 *
 */
public class EntityTable extends AbstractTable<Entity> {

	public EntityTable(String title, TableDef tableDef, Class<? extends Entity> itemClass) {
		super(title, tableDef, itemClass);
	}

	/**
	 * The index counts from the top of the current page, as the items hold only that page. The id
	 * is cast to Long.
	 */
	public Long getSelectedItemId(int pageSelectedIndex) {
		if (pageSelectedIndex >= 0 && pageSelectedIndex < getItemCount()) {
			return (Long) getItems().get(pageSelectedIndex).getId();
		}

		return null;
	}

	/**
	 * Needs the selection array, which only multi-select tables allocate.
	 */
	public List<Long> getSelectedItemIds() {
		List<Long> itemIds = new ArrayList<Long>();
		boolean[] selected = getSelected();
		for (int i = 0; i < selected.length; i++) {
			if (selected[i]) {
				itemIds.add((Long) getItems().get(i).getId());
			}
		}

		return itemIds;
	}
}
