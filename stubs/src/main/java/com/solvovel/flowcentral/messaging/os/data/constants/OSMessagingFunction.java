// Stand-in for the platform's messaging delegate functions: the roles a registered service can take for the hub.
package com.solvovel.flowcentral.messaging.os.data.constants;

/**
 * Messaging delegate function. A request with a function goes to the service
 * registered for that function. The code is the name.
 */
public enum OSMessagingFunction {

    PORTAL,
    WORKSPACE,
    ARCHIVE;

    public String code() {
        return name();
    }
}
