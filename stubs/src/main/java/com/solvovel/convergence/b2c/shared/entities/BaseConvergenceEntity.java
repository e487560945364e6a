// Stand-in for the platform's base of convergence entities: a Unify entity with a long id and a version number.
package com.solvovel.convergence.b2c.shared.entities;

import com.tcdng.unify.core.annotation.Policy;
import com.tcdng.unify.core.annotation.Version;
import com.tcdng.unify.core.system.entities.AbstractSequencedEntity;

/**
 * Base convergence entity.
 */
@Policy("baseconvergence-entitypolicy")
public abstract class BaseConvergenceEntity extends AbstractSequencedEntity {

    @Version
    private long versionNo;

    public long getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(long versionNo) {
        this.versionNo = versionNo;
    }
}
