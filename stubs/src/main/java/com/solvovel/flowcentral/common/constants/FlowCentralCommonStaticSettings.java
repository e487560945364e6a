// Stand-in for the platform's common static settings: registers the messages of the platform stand-in (e.g. the status list).
package com.solvovel.flowcentral.common.constants;

import com.tcdng.unify.common.annotation.AutoDetect;
import com.tcdng.unify.common.constants.AbstractUnifyStaticSettings;

/**
 * FlowCentral common static settings.
 * 
 */
@AutoDetect
public class FlowCentralCommonStaticSettings extends AbstractUnifyStaticSettings {

    public FlowCentralCommonStaticSettings() {
        super("com.solvovel.flowcentral.resources.flowcentral-common-messages", -8);
    }
}
