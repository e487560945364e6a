// Stand-in for the platform's base of convergence entity queries: a Unify query with an id restriction.
package com.solvovel.convergence.b2c.shared.entities;

import com.tcdng.unify.core.database.Query;

/**
 * Base convergence entity query.
 */
public abstract class BaseConvergenceEntityQuery<T extends BaseConvergenceEntity> extends Query<T> {

    public BaseConvergenceEntityQuery(Class<T> entityClass) {
        super(entityClass);
    }

    public BaseConvergenceEntityQuery<T> id(Long id) {
        return (BaseConvergenceEntityQuery<T>) addEquals("id", id);
    }
}
