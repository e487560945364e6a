/*
 * Base for B2C dialog panels. It holds the injected message resolver, database helper, writer
 * pool, form validator and platform utilities. It gives subclasses a validation context built from
 * the first four of these plus an entity class, and it exposes the platform utilities through
 * platform().
 */
package com.solvovel.enterprise.b2c.application.web.ui.panels;

import com.solvovel.enterprise.b2c.shared.business.B2CFormValidator;
import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.database.DbHelper;
import com.tcdng.unify.core.message.MessageResolver;
import com.tcdng.unify.web.ui.widget.ResponseWriterPool;
import com.tcdng.unify.web.ui.widget.panel.AbstractDialogPanel;

/**
 * Abstract B2C dialog panel.
 * 
 *
 */
public abstract class AbstractB2CDialogPanel extends AbstractDialogPanel {

    @Configurable
    private MessageResolver messageResolver;

    @Configurable
    private DbHelper dbHelper;

    @Configurable
    private ResponseWriterPool writerPool;

    @Configurable
    private B2CFormValidator formValidator;
    
    @Configurable
    private PlatformUtilities platformUtilities;

    /**
     * Volatile, so a context that is set under the lock in getValidationContext is seen fully
     * built by threads that read it outside the lock.
     */
    private volatile ValidationContext ctx;

    public AbstractB2CDialogPanel() {

    }

    /**
     * The context is built once. The entity class passed on the first call fixes it, and every
     * later call returns that same instance whatever class it passes.
     */
    protected ValidationContext getValidationContext(Class<? extends Entity> entityClass) {
        if (ctx == null) {
            synchronized (this) {
                if (ctx == null) {
                    ctx = new ValidationContext(entityClass, writerPool, dbHelper, messageResolver, formValidator);
                }
            }
        }

        return ctx;
    }

    protected final PlatformUtilities platform() {
    	return platformUtilities;
    }
}
