// Stand-in for the platform's environment: hands data access on to a Unify database and adds exists().
package com.solvovel.flowcentral.common.business;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.database.Database;
import com.tcdng.unify.core.database.Query;

import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Data environment of a FlowCentral service.
 * 
 */
public class Environment {

    private final Database db;

    public Environment(Database db) {
        this.db = db;
    }

    public <T extends Entity> T find(Class<T> clazz, Object id) throws UnifyException {
        return db.find(clazz, id);
    }

    public <T extends Entity> T find(Query<T> query) throws UnifyException {
        return db.find(query);
    }

    public <T extends Entity> T findLean(Class<T> clazz, Object id) throws UnifyException {
        return db.findLean(clazz, id);
    }

    public <T extends Entity> T findLean(Query<T> query) throws UnifyException {
        return db.findLean(query);
    }

    public <T extends Entity> List<T> findAll(Query<T> query) throws UnifyException {
        return db.findAll(query);
    }

    public <T extends Entity> T list(Class<T> clazz, Object id) throws UnifyException {
        return db.list(clazz, id);
    }

    public <T extends Entity> T list(Query<T> query) throws UnifyException {
        return db.list(query);
    }

    public <T extends Entity> List<T> listAll(Query<T> query) throws UnifyException {
        return db.listAll(query);
    }

    public <T, U extends Entity> T value(Class<T> fieldClass, String fieldName, Query<U> query)
            throws UnifyException {
        return db.value(fieldClass, fieldName, query);
    }

    public <T, U extends Entity> Optional<T> valueOptional(Class<T> fieldClass, String fieldName, Query<U> query)
            throws UnifyException {
        return db.valueOptional(fieldClass, fieldName, query);
    }

    public <T, U extends Entity> List<T> valueList(Class<T> fieldClass, String fieldName, Query<U> query)
            throws UnifyException {
        return db.valueList(fieldClass, fieldName, query);
    }

    public <T, U extends Entity> Set<T> valueSet(Class<T> fieldClass, String fieldName, Query<U> query)
            throws UnifyException {
        return db.valueSet(fieldClass, fieldName, query);
    }

    public <T extends Entity> int countAll(Query<T> query) throws UnifyException {
        return db.countAll(query);
    }

    public <T extends Entity> boolean exists(Query<T> query) throws UnifyException {
        return db.countAll(query) > 0;
    }

    public Object create(Entity record) throws UnifyException {
        return db.create(record);
    }

    public int updateById(Entity record) throws UnifyException {
        return db.updateById(record);
    }

    public int updateById(Class<? extends Entity> clazz, Object id, Update update) throws UnifyException {
        return db.updateById(clazz, id, update);
    }

    public int updateByIdVersion(Entity record) throws UnifyException {
        return db.updateByIdVersion(record);
    }

    public int updateLeanByIdVersion(Entity record) throws UnifyException {
        return db.updateLeanByIdVersion(record);
    }

    public int updateAll(Query<? extends Entity> query, Update update) throws UnifyException {
        return db.updateAll(query, update);
    }

    public int deleteByIdVersion(Entity record) throws UnifyException {
        return db.deleteByIdVersion(record);
    }

    public int delete(Class<? extends Entity> clazz, Object id) throws UnifyException {
        return db.delete(clazz, id);
    }

    public int deleteAll(Query<? extends Entity> query) throws UnifyException {
        return db.deleteAll(query);
    }
}
