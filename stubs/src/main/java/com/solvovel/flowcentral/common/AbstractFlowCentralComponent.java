// Stand-in for the platform's base component: a plain Unify component that subclasses give lifecycle hooks.
package com.solvovel.flowcentral.common;

import com.tcdng.unify.core.AbstractUnifyComponent;

/**
 * Convenient abstract base class for FlowCentral components.
 * 
 */
public abstract class AbstractFlowCentralComponent extends AbstractUnifyComponent {

}
