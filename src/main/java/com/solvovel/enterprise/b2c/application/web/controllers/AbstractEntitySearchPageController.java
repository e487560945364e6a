/*
 * Drives an entity search page. When the page is initialized, the create and upload buttons are
 * shown only when the definition has that path and the user's role is authorized for it. On each
 * index request, any act and id parameters are first passed to a hook. The bean's view flags are
 * then copied onto the table, and search reloads the table with a subclass restriction. The create
 * and upload actions forward to the paths held by the bean.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.EntityTable;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;

/**
 * Abstract entity search page target controller.
 * 
 */
@UplBinding("web/application/upl/fo/entitysearchpage.upl")
@ResultMappings({ @ResultMapping(name = "forwardtocreate", response = "!forwardresponse pathBinding:$s{createPath}"),
		@ResultMapping(name = "forwardtoedit", response = "!forwardresponse pathBinding:$s{editPath}"),
		@ResultMapping(name = "forwardtoupload", response = "!forwardresponse pathBinding:$s{uploadPath}"),
		@ResultMapping(name = "refreshresult", response = { "!hidepopupresponse",
				"!refreshpanelresponse panels:$l{contentBasePanel}" }) })
public abstract class AbstractEntitySearchPageController<U extends Entity, T extends AbstractEntitySearchPageBean<U>>
		extends AbstractSecuredApplicationPageController<T> {

	public AbstractEntitySearchPageController(Class<T> pageBeanClass) {
		super(pageBeanClass);
	}

	@Action
	public String search() throws UnifyException {
		AbstractEntitySearchPageBean<U> pageBean = getPageBean();
		application().updateTable(pageBean.getTable(), getAdditionalRestriction());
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

	@Override
	protected void onInitPage() throws UnifyException {
		super.onInitPage();
		AbstractEntitySearchPageBean<U> pageBean = getPageBean();
		UserToken userToken = getUserToken();
		// With no user token the role code is null, and authorization is checked for that null
		// role.
		String roleCode = userToken != null ? userToken.getRoleCode() : null;
		setPageWidgetVisible("createBtn",
				pageBean.isWithCreatePath() && application().isPathAuthorized(roleCode, pageBean.getCreatePath()));
		setPageWidgetVisible("uploadBtn",
				pageBean.isWithUploadPath() && application().isPathAuthorized(roleCode, pageBean.getUploadPath()));
	}

	@Override
	protected void onIndexPage() throws UnifyException {
		super.onIndexPage();
		String act = getHttpRequestParameter(String.class, "act");
		if (!StringUtils.isBlank(act)) {
			Long id = getHttpRequestParameter(Long.class, "id");
			// The id is null when the request has an act but no id; the default hook ignores both
			// values.
			handlePathAction(id, act);
		}
		
		AbstractEntitySearchPageBean<U> pageBean = getPageBean();
		EntityTable table = pageBean.getTable();
		// The flags are copied on every index request before search runs, so the refreshed table
		// reflects the current definition settings.
		table.setViewOnly(pageBean.isViewOnly());
		table.setViewViaLink(pageBean.isViewViaLink());
		table.setShowSerialNo(pageBean.isShowSerialNo());
		search();
	}

	protected void handlePathAction(Long id, String action) throws UnifyException {
		
	}

	protected abstract Restriction getAdditionalRestriction() throws UnifyException;
	
}
