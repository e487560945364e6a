/*
 * Base for application page controllers that passes Secured.FALSE to its parent, so every subclass
 * declares an unsecured page.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.tcdng.unify.web.constant.Secured;

/**
 * Abstract insecured application page target controller.
 * 
 */
public abstract class AbstractInsecuredApplicationPageController<T extends AbstractApplicationPageBean>
        extends AbstractApplicationPageController<T> {

    public AbstractInsecuredApplicationPageController(Class<T> pageBeanClass) {
        super(pageBeanClass, Secured.FALSE);
    }

}
