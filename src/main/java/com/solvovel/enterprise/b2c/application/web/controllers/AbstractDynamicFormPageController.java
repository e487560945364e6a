/*
 * Drives a form page that creates, views, updates or deletes one record, with the service and
 * entity taken from a form definition chosen by the first path variable. When the page is indexed,
 * postIndexFormPage reads the "id" and "act" request parameters to pick the form mode and load or
 * build the item. setWidgetStates then shows the buttons for that mode and passes the form to
 * onSwitchState. Actions validate against a cached ValidationContext, call the application
 * service, reload the item through reloadItem, and return a result name that maps to a forward or
 * a panel refresh. Path variables are kept in the session, so later requests that carry none reuse
 * the last ones.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.AbstractForm;
import com.solvovel.enterprise.b2c.application.data.DynamicForm;
import com.solvovel.enterprise.b2c.application.data.ExpandedTabSheet;
import com.solvovel.enterprise.b2c.shared.business.B2CFormValidator;
import com.solvovel.enterprise.b2c.shared.data.definition.EntityDef;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.database.DbHelper;
import com.tcdng.unify.core.message.MessageResolver;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.ui.widget.ResponseWriterPool;
import com.tcdng.unify.web.ui.widget.data.Hint;

import java.util.List;

/**
 * Dynamic form page controller.
 *
 * @param <T> the page controller bean type
 */
@UplBinding("web/application/upl/fo/dynamicformpage.upl")
@ResultMappings({@ResultMapping(name = "forwardsearch", response = "!forwardresponse pathBinding:$s{searchPath}"),
        @ResultMapping(name = "forwardedit", response = "!forwardresponse pathBinding:$s{editPath}"),

        @ResultMapping(name = "refreshform", response = {"!hidepopupresponse",
                "!refreshpanelresponse panels:$l{contentBasePanel}"})})
public abstract class AbstractDynamicFormPageController<T extends AbstractDynamicFormPageBean>
        extends AbstractSecuredApplicationPageController<T> {

    // This and the next three configurable collaborators are used only to build the
    // ValidationContext in getValidationContext.
    @Configurable
    private MessageResolver messageResolver;

    @Configurable
    private DbHelper dbHelper;

    @Configurable
    private ResponseWriterPool writerPool;

    @Configurable
    private B2CFormValidator formValidator;

    // Built on first validation and reused while the form's entity stays the same; a form of
    // another entity gets a new one.
    private volatile ValidationContext ctx;

    public AbstractDynamicFormPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
    }

    // When validation passes, creates the entity and writes the returned id into the form item
    // before forwarding to the edit path. When validation fails, returns "refreshform" so the form
    // is redrawn with its messages.
    @Action
    public String create() throws UnifyException {
        final AbstractDynamicFormPageBean pageBean = getPageBean();
        if (pageBean.getForm().validate(getValidationContext())) {
            final FormDef formDef = pageBean.getForm().getFormDef();
            Long id =
                    application().create(formDef.getServiceId(), formDef.getEntityName(), pageBean.getForm().getItem());
            pageBean.getForm().getItem().store("id", id);
            hintUser("$m{application.entity.create.success}");
            return "forwardedit";
        }

        return "refreshform";
    }

    // Updates only when validation passes, then reloads the record so the form shows the stored
    // values. Returns "refreshform" in both cases, but the success hint is shown only after an
    // update.
    @Action
    public String save() throws UnifyException {
        final AbstractDynamicFormPageBean pageBean = getPageBean();
        if (pageBean.getForm().validate(getValidationContext())) {
            final FormDef formDef = pageBean.getForm().getFormDef();
            final ValueStore item = pageBean.getForm().getItem();
            application().update(formDef.getServiceId(), formDef.getEntityName(), item);
            reloadItem(formDef.getServiceId(), formDef.getEntityName(), item.retrieve(Long.class, "id"));
            hintUser("$m{application.entity.update.success}");
        }

        return "refreshform";
    }

    // No validation runs before deletion. A UnifyException from the service is caught and shown as
    // an error message on the form, and the page stays put instead of forwarding to search.
    @Action
    public String delete() throws UnifyException {
        final AbstractDynamicFormPageBean pageBean = getPageBean();
        try {
            final FormDef formDef = pageBean.getForm().getFormDef();
            final ValueStore item = pageBean.getForm().getItem();
            application().delete(formDef.getServiceId(), formDef.getEntityName(), item);
            hintUser("$m{application.entity.delete.success}");
            return "forwardsearch";
        } catch (UnifyException e) {
            pageBean.getForm().showMessage(Hint.MODE.ERROR, "$m{application.validation.deletionfailed}");
        }

        return "refreshform";
    }

    // Leaves the page for the search path without saving anything. close does the same.
    @Action
    public String cancel() throws UnifyException {
        return "forwardsearch";
    }

    @Action
    public String close() throws UnifyException {
        return "forwardsearch";
    }

    // Starts with the header and footer panels hidden and the title and action panel shown.
    @Override
    protected void onInitPage() throws UnifyException {
        super.onInitPage();
        setFormHeaderVisibility(false);
    }

    // Declared final to fix the order: postIndexFormPage sets the mode, item and expanded tab
    // sheet that setWidgetStates reads.
    @Override
    protected final void onIndexPage() throws UnifyException {
        super.onIndexPage();
        postIndexFormPage();
        setWidgetStates();
    }

    // Chooses between create and update by whether the item already has an "id". A null id creates
    // the entity and stores the new id, and any other id updates it. Returns true after reloading
    // and false when validation fails. It shows no hint and picks no navigation, so the caller
    // decides both.
    protected boolean createOrSave() throws UnifyException {
        final AbstractDynamicFormPageBean pageBean = getPageBean();
        if (pageBean.getForm().validate(getValidationContext())) {
            final FormDef formDef = pageBean.getForm().getFormDef();
            final ValueStore item = pageBean.getForm().getItem();
            if (item.retrieve(Long.class, "id") == null) {
                Long id = application().create(formDef.getServiceId(), formDef.getEntityName(),
                        pageBean.getForm().getItem());
                item.store("id", id);
            } else {
                application().update(formDef.getServiceId(), formDef.getEntityName(), item);
            }

            reloadItem(formDef.getServiceId(), formDef.getEntityName(), item.retrieve(Long.class, "id"));
            return true;
        }

        return false;
    }

    // Example: with no id the form goes to CREATE with a fresh item. With id 5 and act
    // "duplicate", the copy's id replaces 5 and the form opens in UPDATE. "update" and "delete"
    // set their own modes. Any other non-blank act may swap the id through handlePathAction, and
    // the form opens in VIEW, as it does for a blank act.
    protected void postIndexFormPage() throws UnifyException {
        final AbstractDynamicFormPageBean pageBean = getPageBean();
        Long id = getHttpRequestParameter(Long.class, "id");
        String compName = getPathVariable(0);
        // The create flag is true exactly when no id parameter was sent.
        FormDef formDef = getFormDef(compName, id == null);
        pageBean.setFormDef(compName, formDef);
        final DynamicForm form = getPageBean().getForm();
        String serviceId = formDef.getServiceId();
        String entityName = formDef.getEntityName();
        if (id == null) {
            form.setMode(AbstractForm.FormMode.CREATE);
            this.onCreateInit(form.createNewItem(getEntityDef(serviceId, entityName)));
            // A new record has no saved id, so no expanded tab sheet is kept from a previous
            // record.
            pageBean.setExpandedTabSheet(null);
        } else {
            final String act = getHttpRequestParameter(String.class, "act");
            if ("duplicate".equals(act)) {
                id = createDuplicate(serviceId, entityName, id);
                form.setMode(AbstractForm.FormMode.UPDATE);
            } else if ("update".equals(act)) {
                form.setMode(AbstractForm.FormMode.UPDATE);
            } else if ("delete".equals(act)) {
                form.setMode(AbstractForm.FormMode.DELETE);
            } else {
                if (!StringUtils.isBlank(act)) {
                    id = handlePathAction(serviceId, entityName, id, act);
                }
                form.setMode(AbstractForm.FormMode.VIEW);
            }

            // Every branch that has an id loads the record, and its tab sheet, for the final id,
            // which may differ from the one requested.
            reloadItem(serviceId, entityName, id);
        }
    }

    // Toggles the two groups in opposite directions: true shows the header and footer and hides
    // the title and action panel, and false does the reverse.
    protected void setFormHeaderVisibility(boolean visible) throws UnifyException {
        setPageWidgetVisible("formHeaderPanel", visible);
        setPageWidgetVisible("formFooterPanel", visible);
        setPageWidgetVisible("formTitle", !visible);
        setPageWidgetVisible("actionPanel", !visible);
    }

    // When the request has no path variables, returns the list last saved in the session under
    // "dynamicform:" plus the controller name. Otherwise it saves the request's list there. This
    // lets action requests without a path still resolve the component name.
    @SuppressWarnings("unchecked")
    @Override
    protected List<String> getPathVariables() throws UnifyException {
        final String key = "dynamicform:" + getName();
        List<String> variables = super.getPathVariables();
        if (DataUtils.isBlank(variables)) {
            variables = (List<String>) getSessionAttribute(key);
        } else {
            setSessionAttribute(key, variables);
        }

        return variables;
    }

    // The index must fall within the list, because List.get throws IndexOutOfBoundsException
    // otherwise.
    protected String getPathVariable(int index) throws UnifyException {
        return getPathVariables().get(index);
    }

    // Returns the id of the new copy, which then becomes the record loaded in UPDATE mode.
    protected abstract Long createDuplicate(String serviceId, String entityName, Long id) throws UnifyException;

    // Default keeps the requested id. Subclasses can return another id for a custom act, and the
    // page loads that record in VIEW mode.
    protected Long handlePathAction(String serviceId, String entityName, Long id, String act) throws UnifyException {
        return id;
    }

    // Called last in setWidgetStates, after the form states are cleared, so subclasses can set
    // per-mode field states on the loaded item.
    protected abstract void onSwitchState(DynamicForm form, ValueStore item) throws UnifyException;

    protected abstract EntityDef getEntityDef(String serviceId, String entityName) throws UnifyException;

    protected abstract FormDef getFormDef(String compName, boolean create) throws UnifyException;

    // Returning null means the record has no expanded tab sheet, and the expanded tab panel is
    // hidden.
    protected abstract ExpandedTabSheetDef getExpandedTabSheetDef(String compName) throws UnifyException;

    // Receives the newly created item so defaults can be filled in before the create form is
    // shown.
    protected abstract void onCreateInit(ValueStore item) throws UnifyException;

    // Double-checked locking on the volatile field. The context is rebuilt only when none exists
    // or its entity differs from the current form's entity. The check repeats inside the lock
    // because another thread may have replaced it in the meantime. Example: after a form of entity
    // X, a form of entity Y builds a new context, and returning to X builds yet another.
    private ValidationContext getValidationContext() throws UnifyException {
        final String entityName = getPageBean().getForm().getFormDef().getEntityName();
        ValidationContext ctx = this.ctx;
        if (ctx == null || !entityName.equals(ctx.getEntityName())) {
            synchronized (this) {
                ctx = this.ctx;
                if (ctx == null || !entityName.equals(ctx.getEntityName())) {
                    this.ctx = ctx = new ValidationContext(entityName, writerPool, dbHelper, messageResolver,
                            formValidator);
                }
            }
        }

        return ctx;
    }

    // Sets the bean's item id, replaces the form item with the record fetched by id, and rebuilds
    // the expanded tab sheet. The tab sheet definition comes from the component name already
    // stored in the bean, so setFormDef must have run first.
    protected void reloadItem(String serviceId, String entityName, Long id) throws UnifyException {
        final AbstractDynamicFormPageBean pageBean = getPageBean();
        final EntityDef entityDef = getEntityDef(serviceId, entityName);
        pageBean.setItemId(id);
        pageBean.getForm().setItem(application().findById(entityDef, id));
        ExpandedTabSheetDef expandedTabSheetDef = getExpandedTabSheetDef(pageBean.getCompName());
        ExpandedTabSheet expandedTabSheet =
                expandedTabSheetDef != null ? application().createExpandedTabSheet(expandedTabSheetDef, id) : null;
        pageBean.setExpandedTabSheet(expandedTabSheet);
    }

    // Starts from a known baseline: every button hidden, the result panel editable, and the
    // expanded tab panel read-only and visible only when a tab sheet exists. The switch then shows
    // the buttons for the mode, and DELETE and VIEW also make the result panel read-only.
    private void setWidgetStates() throws UnifyException {
        final AbstractDynamicFormPageBean pageBean = getPageBean();
        final DynamicForm form = pageBean.getForm();
        setPageWidgetVisible("expandedTabPanel", pageBean.getExpandedTabSheet() != null);
        setPageWidgetEditable("expandedTabPanel", false);
        setPageWidgetEditable("formResultPanel", true);
        setPageWidgetVisible("createBtn", false);
        setPageWidgetVisible("cancelBtn", false);
        setPageWidgetVisible("saveBtn", false);
        setPageWidgetVisible("deleteBtn", false);
        setPageWidgetVisible("closeBtn", false);
        switch (form.getMode()) {
            case CREATE:
                setPageWidgetVisible("createBtn", true);
                setPageWidgetVisible("cancelBtn", true);
                break;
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

        // States are cleared before onSwitchState, so a subclass never sees states left over from
        // a previous mode.
        form.clearStates();
        this.onSwitchState(form, form.getItem());
    }
}
