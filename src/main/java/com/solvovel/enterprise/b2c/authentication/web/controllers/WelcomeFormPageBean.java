/*
 * Carries four string properties, the header image, welcome image, title and subtitle, as plain
 * getter and setter pairs on top of the B2C page bean base, with no logic of its own.
 */
package com.solvovel.enterprise.b2c.authentication.web.controllers;

import com.solvovel.enterprise.b2c.common.web.controllers.AbstractB2CFlowCentralPageBean;

/**
 * Welcome page bean.
 * 
 *
 */
public class WelcomeFormPageBean extends AbstractB2CFlowCentralPageBean {

    /**
     * No value is checked or converted, so whatever the controller sets is exactly what the page
     * reads back.
     */
    private String headerImage;

    private String welcomeImage;

    private String welcomeTitle;

    private String welcomeSubTitle;

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public String getWelcomeImage() {
        return welcomeImage;
    }

    public void setWelcomeImage(String welcomeImage) {
        this.welcomeImage = welcomeImage;
    }

    public String getWelcomeTitle() {
        return welcomeTitle;
    }

    public void setWelcomeTitle(String welcomeTitle) {
        this.welcomeTitle = welcomeTitle;
    }

    public String getWelcomeSubTitle() {
        return welcomeSubTitle;
    }

    public void setWelcomeSubTitle(String welcomeSubTitle) {
        this.welcomeSubTitle = welcomeSubTitle;
    }

}
