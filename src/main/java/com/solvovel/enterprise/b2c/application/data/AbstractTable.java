/*
 * Keeps the state a UI table needs between requests: loaded items, a TableDef, paging numbers,
 * search filter, view settings, row colours and a per-row selection. Paging is zero-based, with
 * page 0 first and totalPages minus one last. The navigation methods move currentPage against
 * totalPages, so callers set totalPages before paging. totalPages and totalItemCount are stored as
 * given and never computed here. When the TableDef enables button multi-select, each setItems call
 * builds a fresh all-false selection array sized to the items, which toggleSelect flips row by
 * row.
 */
package com.solvovel.enterprise.b2c.application.data;

import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.tcdng.unify.core.criterion.Restriction;

import java.util.Collections;
import java.util.List;

/**
 * Abstract implementation of an UI table.
 *
 * @param <T>
 *                the type for an instance in the table.
 */
public abstract class AbstractTable<T> {
	private final Class<? extends T> itemClass;

	private final TableDef tableDef;

	/**
	 * Extra restriction held for callers; isWithAdditionalRestriction reports whether one is set.
	 */
	private Restriction additionalRestriction;

	private String searchFilter;

	private String title;

	private String appletServiceCompName;

	private String view;

	private Object[] viewParams;

	private int itemsPerPage;

	private int currentPage;

	private int totalPages;

	private int totalItemCount;

	private List<? extends T> items;

	private List<String> rowColors;

	/**
	 * Null until setItems runs with button multi-select enabled, then one flag per item in the
	 * current list.
	 */
	private boolean[] selected;

	private boolean formMode;

	private boolean viewViaLink;

	private boolean viewOnly;

	private boolean showSerialNo;

	private String viewPath;

	/**
	 * Leaves appletServiceCompName null; items and row colours start as empty lists so their
	 * getters return no null before the setters run.
	 */
	public AbstractTable(String title, TableDef tableDef, Class<? extends T> itemClass) {
		this.title = title;
		this.itemClass = itemClass;
		this.tableDef = tableDef;

		items = Collections.emptyList();
		this.rowColors = Collections.emptyList();
	}

	public AbstractTable(String appletServiceCompName, String title, TableDef tableDef, Class<? extends T> itemClass) {
		this.appletServiceCompName = appletServiceCompName;
		this.title = title;
		this.itemClass = itemClass;
		this.tableDef = tableDef;

		items = Collections.emptyList();
		this.rowColors = Collections.emptyList();
	}

	public Restriction getAdditionalRestriction() {
		return additionalRestriction;
	}

	public void setAdditionalRestriction(Restriction additionalRestriction) {
		this.additionalRestriction = additionalRestriction;
	}

	public boolean isWithAdditionalRestriction() {
		return additionalRestriction != null;
	}

	public String getTitle() {
		return title;
	}

	public String getAppletServiceCompName() {
		return appletServiceCompName;
	}

	public String getSearchFilter() {
		return searchFilter;
	}

	public void setSearchFilter(String searchFilter) {
		this.searchFilter = searchFilter;
	}

	public String getView() {
		return view;
	}

	public void setView(String view) {
		this.view = view;
	}

	public Object[] getViewParams() {
		return viewParams;
	}

	public void setViewParams(Object[] viewParams) {
		this.viewParams = viewParams;
	}

	public int getItemsPerPage() {
		return itemsPerPage;
	}

	public void setItemsPerPage(int itemsPerPage) {
		this.itemsPerPage = itemsPerPage;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public int getTotalItemCount() {
		return totalItemCount;
	}

	public void setTotalItemCount(int totalItemCount) {
		this.totalItemCount = totalItemCount;
	}

	/**
	 * A table with totalPages 0 counts as both first and last page.
	 */
	public boolean isFirstPage() {
		return totalPages == 0 || currentPage == 0;
	}

	public boolean isLastPage() {
		return totalPages == 0 || currentPage == totalPages - 1;
	}

	public void fastBackward() {
		currentPage = 0;
	}

	/**
	 * Stops at page 0.
	 */
	public void backward() {
		if (currentPage > 0) {
			currentPage--;
		}
	}

	/**
	 * With totalPages 3 and currentPage 2, forward leaves the page at 2.
	 */
	public void forward() {
		if (currentPage < totalPages - 1) {
			currentPage++;
		}
	}

	/**
	 * Jumps to totalPages minus one, so with 4 pages it lands on page 3.
	 */
	public void fastForward() {
		currentPage = totalPages - 1;
	}

	/**
	 * Clamps into range: with totalPages 5, setPage(7) gives 4 and setPage(-2) gives 0.
	 */
	public void setPage(int page) {
		this.currentPage = page;
		if (currentPage < 0) {
			currentPage = 0;
		} else if (currentPage >= totalPages) {
			currentPage = totalPages - 1;
		}
	}

	public Class<? extends T> getItemClass() {
		return itemClass;
	}

	public TableDef getTableDef() {
		return tableDef;
	}

	public String getViewPath() {
		return viewPath;
	}

	public void setViewPath(String viewPath) {
		this.viewPath = viewPath;
	}

	public boolean isFormMode() {
		return formMode;
	}

	public void setFormMode(boolean formMode) {
		this.formMode = formMode;
	}

	public void setViewOnly(boolean viewOnly) {
		this.viewOnly = viewOnly;
	}

	public boolean isViewOnly() {
		return viewOnly;
	}

	public boolean isViewViaLink() {
		return viewViaLink;
	}

	public void setViewViaLink(boolean viewViaLink) {
		this.viewViaLink = viewViaLink;
	}

	public boolean isShowSerialNo() {
		return showSerialNo;
	}

	public void setShowSerialNo(boolean showSerialNo) {
		this.showSerialNo = showSerialNo;
	}

	/**
	 * These three flags are read from the TableDef each time, not stored on the table.
	 */
	public boolean isButtonMultiSelect() {
		return tableDef.isButtonMultiSelect();
	}

	public boolean isButtonActionMode() {
		return tableDef.isButtonActionMode();
	}

	public boolean isMenuActionMode() {
		return tableDef.isMenuActionMode();
	}

	public List<? extends T> getItems() {
		return items;
	}

	public List<String> getRowColors() {
		return rowColors;
	}

	public void setRowColors(List<String> rowColors) {
		this.rowColors = rowColors;
	}

	/**
	 * Returns false and changes nothing when the index is negative, past the end, or no selection
	 * array exists.
	 */
	public boolean toggleSelect(int index) {
		if (index >= 0 && selected != null && index < selected.length) {
			selected[index] = !selected[index];
			return true;
		}

		return false;
	}

	/**
	 * A new array replaces any old one, so earlier selections are lost whenever items are
	 * reloaded.
	 */
	public void setItems(List<? extends T> items) {
		this.items = items;
		if (tableDef.isButtonMultiSelect()) {
			selected = new boolean[items.size()];
		}
	}

	/**
	 * Null items count as zero.
	 */
	public int getItemCount() {
		return items != null ? items.size() : 0;
	}

	public boolean[] getSelected() {
		return selected;
	}

}
