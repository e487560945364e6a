package com.solvovel.enterprise.b2c.common.data;

import com.tcdng.unify.core.application.FeatureDefinition;

/**
 * Common module installer.
 * 
 *
 */
public class Install implements FeatureDefinition {

}
