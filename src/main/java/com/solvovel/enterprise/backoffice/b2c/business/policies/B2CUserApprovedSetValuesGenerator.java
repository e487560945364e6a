/*
 * Sets values on an approved B2C user record. It generates a random six-character alphanumeric
 * password, writes only its one-way hash to the entity, and puts the plain password, a plain
 * sign-in link and a titled sign-in link into process variables. Later process steps read them
 * under the names in B2CUserProcessVariableConstants.
 */
package com.solvovel.enterprise.backoffice.b2c.business.policies;

import com.solvovel.enterprise.backoffice.b2c.constants.B2CUserProcessVariableConstants;
import com.solvovel.flowcentral.application.data.EntityDef;
import com.solvovel.flowcentral.common.annotation.EntityReferences;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.security.OneWayStringCryptograph;
import com.tcdng.unify.core.util.RandomUtils;

/**
 * Generates password and sign in link for B2C user.
 *
 */
@EntityReferences("admin.b2cUser")
@Component(name = "b2cuser-approvedsetvaluesgenerator", description = "B2C User Approved Set Values")
public class B2CUserApprovedSetValuesGenerator extends AbstractBackOfficeB2CEntitySetValuesGenerator {

	/**
	 * Only reported through SIGNIN_LINK_HOURS. The links are built with 2880 minutes, which is the
	 * same 48 hours, so the two values must be changed together.
	 */
	private static final int VALID_LINK_HOURS = 48;

	@Configurable("oneway-stringcryptograph")
	private OneWayStringCryptograph passwordCryptograph;

	public B2CUserApprovedSetValuesGenerator() {

	}

	@Override
	public void generate(EntityDef entityDef, ValueStore valueStore, String trigger) throws UnifyException {
		String password = RandomUtils.generateRandomAlphanumeric(6);
		// Only this hash reaches the entity's password property; the plain text is kept only in
		// the PASSWORD_CODE process variable.
		String passwordHash = passwordCryptograph.encrypt(password);
        // Both links point at the record's own id, read from the value store.
        final String signInLink = getNewB2COpenLink("/fo/signin", valueStore.retrieve(Long.class, "id"), 2880);
        final String signInHLink = getNewB2COpenLink(
                resolveApplicationMessage("$m{link.here}"), "/fo/signin", valueStore.retrieve(Long.class, "id"), 2880);
		setProcessVariable(valueStore, B2CUserProcessVariableConstants.PASSWORD_CODE, password);
		setProcessVariable(valueStore, B2CUserProcessVariableConstants.SIGNIN_LINK, signInLink);
		setProcessVariable(valueStore, B2CUserProcessVariableConstants.SIGNIN_HTML_LINK, signInHLink);
		setProcessVariable(valueStore, B2CUserProcessVariableConstants.SIGNIN_LINK_HOURS, VALID_LINK_HOURS);
		setProperty(valueStore, "password", passwordHash);
	}
}
