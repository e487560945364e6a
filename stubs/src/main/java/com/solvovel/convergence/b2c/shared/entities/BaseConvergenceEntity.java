// Stand-in for the platform's base of convergence entities: a Unify entity with a long id and a version number.
package com.solvovel.convergence.b2c.shared.entities;

import com.tcdng.unify.core.annotation.Id;
import com.tcdng.unify.core.annotation.Version;
import com.tcdng.unify.core.database.AbstractEntity;

/**
 * Base convergence entity.
 */
public abstract class BaseConvergenceEntity extends AbstractEntity {

    @Id
    private Long id;

    @Version
    private long versionNo;

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(long versionNo) {
        this.versionNo = versionNo;
    }
}
