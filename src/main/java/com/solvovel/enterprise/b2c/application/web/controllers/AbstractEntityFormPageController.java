/*
 * Controls a single-entity form page in create, update, delete and view modes. On index the id and
 * act request parameters pick the mode and either a new item or a freshly loaded one.
 * setWidgetStates then shows the buttons for that mode. The create, save and delete actions
 * persist the form's item through the application service and then forward back to search or
 * redraw the form; create and save first validate the item. The validation context is built once
 * per controller instance and reused, and subclasses supply duplicate creation, the tab sheet
 * definition, new-item setup and state switching.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.AbstractForm;
import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.application.data.ExpandedTabSheet;
import com.solvovel.enterprise.b2c.shared.business.B2CFormValidator;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.database.DbHelper;
import com.tcdng.unify.core.message.MessageResolver;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.ui.widget.ResponseWriterPool;
import com.tcdng.unify.web.ui.widget.data.Hint;

/**
 * Abstract entity form page target controller.
 * 
 */
@UplBinding("web/application/upl/fo/entityformpage.upl")
@ResultMappings({ @ResultMapping(name = "forwardsearch", response = "!forwardresponse pathBinding:$s{searchPath}"),
		@ResultMapping(name = "forwardedit", response = "!forwardresponse pathBinding:$s{editPath}"),
		@ResultMapping(name = "refreshform", response = { "!hidepopupresponse",
				"!refreshpanelresponse panels:$l{contentBasePanel}" }) })
public abstract class AbstractEntityFormPageController<U extends Entity, T extends AbstractEntityFormPageBean<U>>
		extends AbstractSecuredApplicationPageController<T> {

	@Configurable
	private MessageResolver messageResolver;

	@Configurable
	private DbHelper dbHelper;

	@Configurable
	private ResponseWriterPool writerPool;

	@Configurable
	private B2CFormValidator formValidator;

	private final Class<U> entityClass;

	// This field is volatile so that the double-checked lazy build in getValidationContext
	// publishes a fully constructed context to other threads.
	private volatile ValidationContext ctx;

	public AbstractEntityFormPageController(Class<U> entityClass, Class<T> pageBeanClass) {
		super(pageBeanClass);
		this.entityClass = entityClass;
	}

	@Action
	public String switchOnChange() throws UnifyException {
		EntityForm form = getPageBean().getForm();
		// Form states are cleared before the subclass hook reapplies them for the current item.
		form.clearStates();
		onSwitchState(form, (U) form.getItem());
		return "refreshform";
	}

	@Action
	public String create() throws UnifyException {
		AbstractEntityFormPageBean<U> pageBean = getPageBean();
		// Nothing is persisted when validation fails; the form is only redrawn.
		if (pageBean.getForm().validate(getValidationContext())) {
			preCreate();
			Entity item = pageBean.getForm().getItem();
			// A null id means the item was never stored, so it is created; otherwise it is
			// updated, so create also handles an item that already has an id.
			if (item.getId() == null) {
				application().create(item);
			} else {
				application().update(item);
			}

			hintUser("$m{application.entity.create.success}");
			return "forwardsearch";
		}

		return "refreshform";
	}

	@Action
	public String save() throws UnifyException {
		AbstractEntityFormPageBean<U> pageBean = getPageBean();
		if (pageBean.getForm().validate(getValidationContext())) {
			Entity item = pageBean.getForm().getItem();
			application().update(item);
			// The item is read back after the update so the form and the tab sheet show the stored
			// values.
			reloadItem((Long) item.getId());
			hintUser("$m{application.entity.update.success}");
		}

		return "refreshform";
	}

	@Action
	public String delete() throws UnifyException {
		AbstractEntityFormPageBean<U> pageBean = getPageBean();
		try {
			Entity item = pageBean.getForm().getItem();
			application().delete(item);
			hintUser("$m{application.entity.delete.success}");
			return "forwardsearch";
		} catch (UnifyException e) {
			pageBean.getForm().showMessage(Hint.MODE.ERROR, "$m{application.validation.deletionfailed}");
		}
		return "refreshform";
	}

	@Action
	public String cancel() throws UnifyException {
		return "forwardsearch";
	}

	@Action
	public String close() throws UnifyException {
		return "forwardsearch";
	}

	@Override
	protected void onIndexPage() throws UnifyException {
		super.onIndexPage();
		EntityForm form = getPageBean().getForm();
		// With no id the form opens in create mode on a new item; with an id, act picks the mode
		// and the item is loaded. For example, id=5 with act=duplicate loads the id returned by
		// createDuplicate(5) in update mode, while id=5 with no act loads item 5 in view mode.
		Long id = getHttpRequestParameter(Long.class, "id");
		if (id == null) {
			form.setMode(AbstractForm.FormMode.CREATE);
			U item = (U) form.createNewItem();
			onCreateInit(item);
		} else {
			String act = getHttpRequestParameter(String.class, "act");
			if ("duplicate".equals(act)) {
				id = createDuplicate(id);
				form.setMode(AbstractForm.FormMode.UPDATE);
			} else if ("update".equals(act)) {
				form.setMode(AbstractForm.FormMode.UPDATE);
			} else if ("delete".equals(act)) {
				form.setMode(AbstractForm.FormMode.DELETE);
			} else {
				// Any other non-blank act goes to the hook first, whose id is loaded. The form then
				// opens read-only in view mode.
				if (!StringUtils.isBlank(act)) {
					id = handlePathAction(id, act);
				}
				form.setMode(AbstractForm.FormMode.VIEW);
			}

			reloadItem(id);
		}
		// Runs for every mode, and through switchOnChange it also runs the subclass state hook
		// once the item is in place.
		setWidgetStates();
	}

	protected String reloadItem() throws UnifyException {
		reloadItem((Long) getPageBean().getForm().getItem().getId());
		setWidgetStates();
		return "refreshform";
	}

	// Replaces the form item with the stored entity and rebuilds or clears the expanded tab sheet,
	// so both refer to the same id.
	protected void reloadItem(Long id) throws UnifyException {
		AbstractEntityFormPageBean<U> pageBean = getPageBean();
		pageBean.getForm().setItem(application().findById(entityClass, id));
		ExpandedTabSheetDef expandedTabSheetDef = getExpandedTabSheetDef();
		// Without a tab sheet definition the sheet is set to null, and setWidgetStates then hides
		// the expanded tab panel.
		ExpandedTabSheet expandedTabSheet = expandedTabSheetDef != null
				? application().createExpandedTabSheet(expandedTabSheetDef, id)
				: null;
		pageBean.setExpandedTabSheet(expandedTabSheet);
	}

	protected abstract Long createDuplicate(Long id) throws UnifyException;

	// By default the id is returned unchanged; an override may return a different id, which the
	// caller then loads.
	protected Long handlePathAction(Long id, String action) throws UnifyException {
		return id;
	}
	
	protected abstract ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException;

	// By default this does nothing; it runs after validation passes and before the item is created
	// or updated.
	protected void preCreate() throws UnifyException {

	}

	protected abstract void onCreateInit(U item) throws UnifyException;

	protected abstract void onSwitchState(EntityForm form, U item) throws UnifyException;

	// Double-checked locking: the unlocked first check skips the lock once the context exists, and
	// the second check inside the lock stops two threads from both building it.
	protected ValidationContext getValidationContext() {
		if (ctx == null) {
			synchronized (this) {
				if (ctx == null) {
					ctx = new ValidationContext(entityClass, writerPool, dbHelper, messageResolver, formValidator);
				}
			}
		}

		return ctx;
	}

	protected void setWidgetStates() throws UnifyException {
		AbstractEntityFormPageBean<U> pageBean = getPageBean();
		EntityForm form = pageBean.getForm();
		// Each widget is first reset to a base state, with every button hidden and the result
		// panel editable, so each mode case below only turns on what it needs.
		setPageWidgetEditable("formResultPanel", true);
		setPageWidgetVisible("createBtn", false);
		setPageWidgetVisible("cancelBtn", false);
		setPageWidgetVisible("saveBtn", false);
		setPageWidgetVisible("deleteBtn", false);
		setPageWidgetVisible("closeBtn", false);
		setPageWidgetVisible("expandedTabPanel", pageBean.getExpandedTabSheet() != null);
		setPageWidgetEditable("expandedTabPanel", false);
		switch (form.getMode()) {
		case CREATE:
			setPageWidgetVisible("createBtn", true);
			setPageWidgetVisible("cancelBtn", true);
			break;
		// Delete and view modes make the result panel read-only, while create and update leave it
		// editable.
		case DELETE:
			setPageWidgetEditable("formResultPanel", false);
			setPageWidgetVisible("deleteBtn", true);
			setPageWidgetVisible("cancelBtn", true);
			break;
		case UPDATE:
			setPageWidgetVisible("saveBtn", true);
			setPageWidgetVisible("closeBtn", true);
			break;
		case VIEW:
			setPageWidgetEditable("formResultPanel", false);
			setPageWidgetVisible("closeBtn", true);
			break;
		default:
			break;
		}

		// Ends by calling switchOnChange, and its refreshform result is discarded here.
		switchOnChange();
	}
}
