/*
 * Drives a search page that lists records for a table definition chosen by the first path
 * variable. Initialising the page shows the create button only when a create path exists and the
 * user's role is authorised for it. Indexing the page rebuilds and configures the table and then
 * runs search. search merges the subclass restriction with an optional designation restriction and
 * asks the application service to refresh the table. Pagination commands rerun the search, and
 * path variables are kept in the session under "dynamicsearch:" plus the controller name.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.DynamicTable;
import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.criterion.And;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Dynamic search page controller.
 *
 * @param <T> the page controller bean type
 */
@UplBinding("web/application/upl/fo/dynamicsearchpage.upl")
@ResultMappings({@ResultMapping(name = "forwardtocreate", response = "!forwardresponse pathBinding:$s{createPath}"),
		@ResultMapping(name = "forwardtoedit", response = "!forwardresponse pathBinding:$s{editPath}"),
		@ResultMapping(name = "forwardtoupload", response = "!forwardresponse pathBinding:$s{uploadPath}"),
		@ResultMapping(name = "refreshresult", response = {"!hidepopupresponse",
				"!refreshpanelresponse panels:$l{contentBasePanel}"})})
public abstract class AbstractDynamicSearchPageController<T extends AbstractDynamicSearchPageBean>
		extends AbstractSecuredApplicationPageController<T> {

	// Names of the table commands that change the page or its options. postCommand reruns the
	// search for these only.
	private static final Set<String> PAGINATION_COMMANDS;

	static {
		Set<String> commands = new HashSet<String>();
		commands.add("fastBackward");
		commands.add("backward");
		commands.add("forward");
		commands.add("fastForward");
		commands.add("setPage");
		commands.add("options");
		PAGINATION_COMMANDS = Collections.unmodifiableSet(commands);
	}

	public AbstractDynamicSearchPageController(Class<T> pageBeanClass) {
		super(pageBeanClass);
	}

	// Example of the merge: when both the subclass restriction and the designation restriction are
	// non-null, the table gets an And of the two. When only one is non-null, it gets that one
	// alone. When neither exists, it gets null and no extra restriction applies.
	@Action
	public String search() throws UnifyException {
		final AbstractDynamicSearchPageBean pageBean = getPageBean();
		final DynamicTable table = pageBean.getTable();
		Restriction additionalRestriction = getAdditionalRestriction();
		if (isSearchByDesignation()) {
			Restriction designationRestriction = platform().getDesignationRestriction(getUserToken());
			if (designationRestriction != null) {
				additionalRestriction =
						additionalRestriction != null ? new And().add(additionalRestriction).add(designationRestriction)
								: designationRestriction;
			}
		}

		table.setAdditionalRestriction(additionalRestriction);
		application().updateTable(table);
		return "refreshresult";
	}

	@Action
	public String create() throws UnifyException {
		return "forwardtocreate";
	}

	@Action
	public String uploadItems() throws UnifyException {
	    return "forwardtoupload";
	}

	// Declared final. preInitSearchPage runs before the create button check so a subclass can
	// adjust the create path first. Without a user token, a null role code is passed to the
	// authorisation check.
	@Override
	protected final void onInitPage() throws UnifyException {
		super.onInitPage();
		preInitSearchPage();

		AbstractDynamicSearchPageBean pageBean = getPageBean();
		UserToken userToken = getUserToken();
		String roleCode = userToken != null ? userToken.getRoleCode() : null;
		setPageWidgetVisible("createBtn",
				pageBean.isWithCreatePath() && application().isPathAuthorized(roleCode, pageBean.getCreatePath()));
	}

	// A non-blank act may replace the component name before the table definition is fetched. The
	// table is rebuilt on every index, the bean's view settings are copied onto it, and the first
	// search runs immediately.
	@Override
	protected void onIndexPage() throws UnifyException {
		super.onIndexPage();
		final String act = getHttpRequestParameter(String.class, "act");
		String compName = getPathVariable(0);
		if (!StringUtils.isBlank(act)) {
			compName = handlePathAction(compName, act);
		}

		final AbstractDynamicSearchPageBean pageBean = getPageBean();
		final TableDef tableDef = getTableDef(compName);
		pageBean.setTableDef(compName, tableDef);
		final DynamicTable table = pageBean.getTable();
		table.setViewPath(pageBean.getViewPath());
		table.setViewOnly(pageBean.isViewOnly());
		table.setViewViaLink(pageBean.isViewViaLink());
		table.setShowSerialNo(pageBean.isShowSerialNo());
		table.setViewParams(getOptionsViewParams(compName));
		search();
	}

	// Any command not in the pagination set is ignored here.
	protected void postCommand(String widgetName, String command) throws UnifyException {
		if (PAGINATION_COMMANDS.contains(command)) {
			search();
		}
	}

	// Default keeps the component name, so the act parameter has no effect unless a subclass
	// overrides this.
	protected String handlePathAction(String compName, String act) throws UnifyException {
		return compName;
	}

	// When the request has no path variables, falls back to the list last saved in the session.
	// Otherwise it saves the request's list for later requests.
	@SuppressWarnings("unchecked")
	@Override
	protected List<String> getPathVariables() throws UnifyException {
		final String key = "dynamicsearch:" + getName();
		List<String> variables = super.getPathVariables();
		if (DataUtils.isBlank(variables)) {
			variables = (List<String>) getSessionAttribute(key);
		} else {
			setSessionAttribute(key, variables);
		}

		return variables;
	}

	protected String getPathVariable(int index) throws UnifyException {
		return getPathVariables().get(index);
	}

	protected abstract void preInitSearchPage() throws UnifyException;

	protected abstract TableDef getTableDef(String compName) throws UnifyException;

	// The returned array is set on the table as its view parameters.
	protected abstract Object[] getOptionsViewParams(String compName) throws UnifyException;

	// When true, search also restricts results by the current user's designation.
	protected abstract boolean isSearchByDesignation() throws UnifyException;

	// May return null, which means no restriction of its own.
	protected abstract Restriction getAdditionalRestriction() throws UnifyException;
}
