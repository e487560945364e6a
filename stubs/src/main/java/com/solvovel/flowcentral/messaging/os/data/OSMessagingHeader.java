// Stand-in for the platform's messaging header: the routing and credentials a message carries in its HTTP headers.
package com.solvovel.flowcentral.messaging.os.data;

import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;

/**
 * Messaging header. Read from the Basic authorization header
 * (source.processor:password) and the OS-* headers of a message.
 */
public class OSMessagingHeader {

    public static final String AUTHORIZATION = "Authorization";

    public static final String CORRELATION_ID = "OS-Correlation-Id";

    public static final String ROUTING_TYPE = "OS-Routing-Type";

    public static final String USER_ID = "OS-User-Id";

    public static final String DELEGATE_FUNCTION = "OS-Del-Function";

    public static final String DELEGATE_SERVICE = "OS-Del-Service";

    public static final String ROUTING_TYPE_SYNC = "sync";

    public static final String ROUTING_TYPE_ASYNC = "async";

    private final String source;

    private final String processor;

    private final String password;

    private final String correlationId;

    private final String routingType;

    private final String userId;

    private final OSMessagingFunction function;

    private final String service;

    public OSMessagingHeader(String source, String processor, String password, String correlationId,
            String routingType, String userId, OSMessagingFunction function, String service) {
        this.source = source;
        this.processor = processor;
        this.password = password;
        this.correlationId = correlationId;
        this.routingType = routingType;
        this.userId = userId;
        this.function = function;
        this.service = service;
    }

    public String getSource() {
        return source;
    }

    public String getProcessor() {
        return processor;
    }

    public String getPassword() {
        return password;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public String getRoutingType() {
        return routingType;
    }

    public String getUserId() {
        return userId;
    }

    public OSMessagingFunction getFunction() {
        return function;
    }

    public String getService() {
        return service;
    }

    public boolean isAsync() {
        return ROUTING_TYPE_ASYNC.equals(routingType);
    }
}
