/*
 * Base for table widgets whose value is an AbstractTable. toggle flips the selection of one row,
 * the paging and view actions move or switch the table and then reload it, and the mode queries
 * pass through to the table. The UPL attributes supply a view options string and a pagination flag
 * that defaults to true.
 */
package com.solvovel.enterprise.b2c.application.web.ui.widgets;

import com.solvovel.enterprise.b2c.application.business.B2CApplicationModuleService;
import com.solvovel.enterprise.b2c.application.data.AbstractTable;
import com.solvovel.enterprise.b2c.application.data.EntityTable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplAttribute;
import com.tcdng.unify.core.annotation.UplAttributes;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.ui.widget.AbstractMultiControl;

/**
 * Abstract table widget.
 * 
 *
 */
@UplAttributes({ @UplAttribute(name = "options", type = String.class),
		@UplAttribute(name = "pagination", type = boolean.class, defaultVal = "true")})
public abstract class AbstractTableWidget extends AbstractMultiControl {

	@Configurable
	private B2CApplicationModuleService applicationModuleService;

	public AbstractTableWidget() {
	}

	public String getOptions() throws UnifyException {
		return getUplAttribute(String.class, "options");
	}

	public boolean isPagination() throws UnifyException {
		return getUplAttribute(boolean.class, "pagination");
	}

	@Action
	public void toggle() throws UnifyException {
		// Only the selection changes here, so unlike the paging actions no reload follows.
		final int targetIndex = getRequestTarget(int.class);
		getTable().toggleSelect(targetIndex);
	}

	@Action
	public void fastBackward() throws UnifyException {
		getTable().fastBackward();
		updateTable();
	}

	@Action
	public void backward() throws UnifyException {
		getTable().backward();
		updateTable();
	}
	
	@Action
	public void forward() throws UnifyException {
		getTable().forward();
		updateTable();
	}

	@Action
	public void fastForward() throws UnifyException {
		getTable().fastForward();
		updateTable();
	}

	@Action
	public void options() throws UnifyException {
		// The request target names the view to switch to before the reload.
		getTable().setView(getRequestTarget(String.class));
		updateTable();
	}

	@Action
	public void setPage() throws UnifyException {
		// The request target is a 1-based page number, so a target of 3 selects page index 2.
		final int page = getRequestTarget(int.class) - 1;
		getTable().setPage(page);
		updateTable();
	}

	public boolean isButtonMultiSelect() throws UnifyException {
		return getTable().isButtonMultiSelect();
	}
	
	public boolean isButtonActionMode() throws UnifyException { 
		return getTable().isButtonActionMode();
	}
	
	public boolean isMenuActionMode() throws UnifyException { 
		return getTable().isMenuActionMode();
	}
	
	protected void doOnPageConstruct() throws UnifyException {
	}

	private void updateTable() throws UnifyException {
		AbstractTable<?> table = getTable();
		// Other table kinds keep their rows as they are. An EntityTable is requeried with no extra
		// restriction, unlike the search panels, which pass one.
		if (table instanceof EntityTable) {
			applicationModuleService.updateTable((EntityTable) table, null);
		}
	}

	// The value may be any table kind, which is why updateTable checks the type.
	protected AbstractTable<?> getTable() throws UnifyException {
		return getValue(AbstractTable.class);
	}
}
