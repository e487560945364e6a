/*
 * Table whose rows are ValueStore records, each read for a Long under the key "id" to turn row
 * positions and selections into item ids.
 */
package com.solvovel.enterprise.b2c.application.data;

import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.solvovel.enterprise.data.common.entity.search.Criteria;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.ValueStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Dynamic table.
 *
 */
public class DynamicTable extends AbstractTable<ValueStore> {

	/**
	 * Held apart from the inherited additional restriction; isWithBaseCriteria reports whether one
	 * is set.
	 */
	private Criteria baseCriteria;

	public DynamicTable(String appletServiceCompName, String title, TableDef tableDef) {
		super(appletServiceCompName, title, tableDef, ValueStore.class);
	}

	/**
	 * Leaves both the service component name and the title null.
	 */
	public DynamicTable(TableDef tableDef) {
		super(null, null, tableDef, ValueStore.class);
	}

	public Criteria getBaseCriteria() {
		return baseCriteria;
	}

	public boolean isWithBaseCriteria() {
		return baseCriteria != null;
	}

	public void setBaseCriteria(Criteria baseCriteria) {
		this.baseCriteria = baseCriteria;
	}

	/**
	 * The index counts from the top of the current page, as the items hold only that page. An
	 * index outside the items returns null.
	 */
	public Long getSelectedItemId(int pageSelectedIndex) throws UnifyException {
		if (pageSelectedIndex >= 0 && pageSelectedIndex < getItemCount()) {
			return getItems().get(pageSelectedIndex).retrieve(Long.class, "id");
		}

		return null;
	}

	/**
	 * Walks the flags set by toggleSelect and returns the ids of flagged rows in row order; the
	 * selection array exists only after setItems under button multi-select.
	 */
	public List<Long> getSelectedItemIds() throws UnifyException {
		List<Long> itemIds = new ArrayList<Long>();
		boolean[] selected = getSelected();
		for (int i = 0; i < selected.length; i++) {
			if (selected[i]) {
				itemIds.add(getItems().get(i).retrieve(Long.class, "id"));
			}
		}

		return itemIds;
	}
}
