package com.solvovel.enterprise.b2c.shared.constants;

import com.tcdng.unify.common.constants.AbstractUnifyStaticSettings;

/**
 * Base static settings of the B2C modules: a message bundle and a level.
 */
public abstract class AbstractB2CFlowCentralStaticSettings extends AbstractUnifyStaticSettings {

    public AbstractB2CFlowCentralStaticSettings(String messageBase, int level) {
        super(messageBase, level);
    }
}
