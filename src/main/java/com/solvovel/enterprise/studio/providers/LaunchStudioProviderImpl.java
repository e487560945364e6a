/*
 * Registers an empty component implementing LaunchStudioProvider under the name
 * "launchstudio-provider", overriding only the startup and shutdown hooks.
 */
package com.solvovel.enterprise.studio.providers;

import com.solvovel.enterprise.b2c.providers.LaunchStudioProvider;
import com.solvovel.flowcentral.common.AbstractFlowCentralComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;

@Component("launchstudio-provider")
public class LaunchStudioProviderImpl extends AbstractFlowCentralComponent implements LaunchStudioProvider {

	/**
	 * Both lifecycle hooks are empty, since the class declares no fields to set up or release.
	 */
	@Override
	protected void onInitialize() throws UnifyException {
	}

	@Override
	protected void onTerminate() throws UnifyException {
	}

}
