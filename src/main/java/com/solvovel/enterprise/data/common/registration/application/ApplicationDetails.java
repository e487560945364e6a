/*
 * Wraps the list of Applet records for an application; the list is null until setApplets stores
 * the caller's reference.
 */
package com.solvovel.enterprise.data.common.registration.application;

import java.util.List;

/**
 * Registered application details.
 * 
 */
public class ApplicationDetails {

    private List<Applet> applets;

    public List<Applet> getApplets() {
        return applets;
    }

    public void setApplets(List<Applet> applets) {
        this.applets = applets;
    }
}
