// Stand-in for the platform's convergence entity policy: sequenced ids, and a version number raised on every update.
package com.solvovel.convergence.b2c.shared.entities;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.system.entities.SequencedEntityPolicy;

import java.util.Date;

/**
 * Base convergence entity policy.
 */
@Component("baseconvergence-entitypolicy")
public class BaseConvergenceEntityPolicy extends SequencedEntityPolicy {

    @Override
    public void preUpdate(Entity record, Date now) throws UnifyException {
        BaseConvergenceEntity entity = (BaseConvergenceEntity) record;
        entity.setVersionNo(entity.getVersionNo() + 1L);
    }
}
