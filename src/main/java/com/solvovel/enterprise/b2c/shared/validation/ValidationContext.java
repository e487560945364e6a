/*
 * Bundles the services a validator needs, namely the response writer pool, database helper,
 * message resolver and form validator, together with an optional target that is either an entity
 * class or an entity name. Each constructor sets one target form or neither, and assigns null to
 * the rest, so at most one of getEntityClass and getEntityName returns a value. All fields are
 * final and set only in the constructors, so a context keeps the same collaborators for its whole
 * life. Validators receive it on each call and use resolver to turn captions and message keys into
 * text.
 */
package com.solvovel.enterprise.b2c.shared.validation;

import com.solvovel.enterprise.b2c.shared.business.B2CFormValidator;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.database.DbHelper;
import com.tcdng.unify.core.message.MessageResolver;
import com.tcdng.unify.web.ui.widget.ResponseWriterPool;

public class ValidationContext {

    private final ResponseWriterPool writerPool;

    private final DbHelper dbHelper;

    private final MessageResolver messageResolver;

    private final B2CFormValidator formValidator;

    private final Class<? extends Entity> entityClass;

    private final String entityName;

    /**
     * Targets an entity by class; getEntityName then returns null.
     */
    public ValidationContext(Class<? extends Entity> entityClass, ResponseWriterPool writerPool, DbHelper dbHelper,
            MessageResolver messageResolver, B2CFormValidator formValidator) {
        this.entityClass = entityClass;
        this.writerPool = writerPool;
        this.dbHelper = dbHelper;
        this.messageResolver = messageResolver;
        this.formValidator = formValidator;
        this.entityName = null;
    }

    /**
     * Targets an entity by name; getEntityClass then returns null.
     */
    public ValidationContext(String entityName, ResponseWriterPool writerPool, DbHelper dbHelper,
            MessageResolver messageResolver, B2CFormValidator formValidator) {
        this.entityName = entityName;
        this.writerPool = writerPool;
        this.dbHelper = dbHelper;
        this.messageResolver = messageResolver;
        this.formValidator = formValidator;
        this.entityClass = null;
    }

    /**
     * Carries no target, so both getEntityClass and getEntityName return null and validators must
     * not rely on either.
     */
    public ValidationContext(ResponseWriterPool writerPool, DbHelper dbHelper,
            MessageResolver messageResolver, B2CFormValidator formValidator) {
        this.writerPool = writerPool;
        this.dbHelper = dbHelper;
        this.messageResolver = messageResolver;
        this.formValidator = formValidator;
        this.entityClass = null;
        this.entityName = null;
    }

    public ResponseWriterPool writerPool() {
        return writerPool;
    }

    public DbHelper dbHelper() {
        return dbHelper;
    }

    /**
     * AbstractValidator uses this to resolve captions and PresentValidator uses it to build its
     * failure message, so a null resolver would fail those calls.
     */
    public MessageResolver resolver() {
        return messageResolver;
    }

    public B2CFormValidator validator() {
        return formValidator;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }

    public String getEntityName() {
        return entityName;
    }

}
