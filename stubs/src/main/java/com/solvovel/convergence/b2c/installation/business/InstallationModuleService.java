// Stand-in for the platform's installation module service: keeps installed components in step with their application's installation.
package com.solvovel.convergence.b2c.installation.business;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.business.BusinessService;

/**
 * Installation module service.
 */
public interface InstallationModuleService extends BusinessService {

    /**
     * Makes the workflows, dashboards, reports and data imports of the named application active
     * when the application is installed, inactive otherwise.
     */
    void updateApplicationComponentStatus(String applicationName) throws UnifyException;
}
