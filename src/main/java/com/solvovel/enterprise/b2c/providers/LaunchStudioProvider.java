package com.solvovel.enterprise.b2c.providers;

import com.tcdng.unify.core.UnifyComponent;

/**
 * Launch studio provider. The application shell shows its launch studio button only when a
 * component of this type exists.
 */
public interface LaunchStudioProvider extends UnifyComponent {

}
