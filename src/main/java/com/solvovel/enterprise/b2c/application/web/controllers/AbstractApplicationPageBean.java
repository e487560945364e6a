/*
 * Holds the state shared by the application's front-office pages: a header image path, a profile
 * form and the role code picked in the role select. Each is a plain property with no checks.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.application.data.BeanForm;
import com.solvovel.enterprise.b2c.common.web.controllers.AbstractB2CFlowCentralPageBean;

public abstract class AbstractApplicationPageBean extends AbstractB2CFlowCentralPageBean {

    private String headerImage;

    private BeanForm profileForm;

    /**
     * Set from the user token when a logged-in page is indexed. switchRole reads it back and
     * applies it only if it is among the roles offered.
     */
    private String currentRole;

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public BeanForm getProfileForm() {
        return profileForm;
    }

    public void setProfileForm(BeanForm profileForm) {
        this.profileForm = profileForm;
    }

    public String getCurrentRole() {
        return currentRole;
    }

    public void setCurrentRole(String currentRole) {
        this.currentRole = currentRole;
    }

}
