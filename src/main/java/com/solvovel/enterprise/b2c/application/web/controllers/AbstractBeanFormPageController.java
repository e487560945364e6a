/*
 * Base controller for the secured pages that edit one item in a BeanForm. On index load, it
 * creates a fresh item in the form and hands it to the subclass's onInit. On save, it validates
 * the form and then either passes the item to onSave and forwards to the bean's search path, or
 * refreshes the form panel so the errors show. Validation uses one ValidationContext per
 * controller, built lazily from the injected services and the optional entity class.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.business.B2CFormValidator;
import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.database.DbHelper;
import com.tcdng.unify.core.message.MessageResolver;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.ui.widget.ResponseWriterPool;

@UplBinding("web/application/upl/fo/beanformpage.upl")
@ResultMappings({ @ResultMapping(name = "forwardsearch", response = { "!forwardresponse pathBinding:$s{searchPath}" }),
        @ResultMapping(name = "refreshform",
                response = { "!hidepopupresponse", "!refreshpanelresponse panels:$l{contentBasePanel}" }) })
public abstract class AbstractBeanFormPageController<U, T extends AbstractBeanFormPageBean>
        extends AbstractSecuredApplicationPageController<T> {

    @Configurable
    private MessageResolver messageResolver;

    @Configurable
    private DbHelper dbHelper;

    @Configurable
    private ResponseWriterPool writerPool;

    @Configurable
    private B2CFormValidator formValidator;

    private final Class<? extends Entity> entityClass;

    // Volatile, so the double-checked creation in getValidationContext publishes a fully built
    // context to other threads.
    private volatile ValidationContext ctx;

    public AbstractBeanFormPageController(Class<T> pageBeanClass, Class<? extends Entity> entityClass) {
        super(pageBeanClass);
        this.entityClass = entityClass;
    }

    public AbstractBeanFormPageController(Class<T> pageBeanClass) {
        super(pageBeanClass);
        // With this constructor the ValidationContext gets a null entity class.
        this.entityClass = null;
    }

    @Action
    public String save() throws UnifyException {
        AbstractBeanFormPageBean pageBean = getPageBean();

        if (pageBean.getForm().validate(getValidationContext())) {
            // The item is cast to U without a check. It is the object created in onIndexPage, now
            // filled by the form.
            onSave((U) pageBean.getForm().getItem());
            hintUser("$m{application.entity.update.success}");
            return "forwardsearch";
        }

        // This result hides any popup and refreshes the content panel so the validation messages
        // become visible.
        return "refreshform";
    }

    @Action
    public String cancel() throws UnifyException {
        return "forwardsearch";
    }

    protected abstract void onInit(U item) throws UnifyException;

    protected abstract void onSave(U item) throws UnifyException;

    @Override
    protected void onIndexPage() throws UnifyException {
        super.onIndexPage();
        AbstractBeanFormPageBean pageBean = getPageBean();
        // A new item is created on every index page load, which discards any earlier edits before
        // onInit fills defaults.
        U item = (U) pageBean.getForm().createNewItem();
        onInit(item);
    }

    private ValidationContext getValidationContext() {
        // The outer check skips the lock once the context exists. The inner check stops two
        // threads that both saw null from building two contexts.
        if (ctx == null) {
            synchronized (this) {
                if (ctx == null) {
                    ctx = new ValidationContext(entityClass, writerPool, dbHelper, messageResolver, formValidator);
                }
            }
        }
        return ctx;
    }

}
