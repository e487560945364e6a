/*
 * Holds the state for a page that edits one bean through a fixed form definition. The BeanForm is
 * built once in the constructor, and the title and search path are both read from that same
 * definition.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.BeanForm;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;

public abstract class AbstractBeanFormPageBean extends AbstractApplicationPageBean {

    private final FormDef formDef;

    private final BeanForm form;

    public AbstractBeanFormPageBean(FormDef formDef, Class<?> beanClass) {
        this.formDef = formDef;
        this.form = new BeanForm(formDef, beanClass);
    }

    public BeanForm getForm() {
        return form;
    }

    public String getTitle() {
        return formDef.getCreateTitle();
    }

    public String getSearchPath() {
        return formDef.getSearchPath();
    }
}
