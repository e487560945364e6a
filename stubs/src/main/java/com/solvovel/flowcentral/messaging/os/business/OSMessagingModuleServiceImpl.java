// Stand-in for the platform's messaging module service: routes messages by target, delegate function or service, and runs them on this program's processors or posts them to peers; keeps the peer endpoints it is given in the database.
package com.solvovel.flowcentral.messaging.os.business;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;
import com.solvovel.flowcentral.messaging.os.data.OSInfo;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingAsyncResponse;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingHeader;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingPeerInfo;
import com.solvovel.flowcentral.messaging.os.data.constants.OSMessagingFunction;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Periodic;
import com.tcdng.unify.core.annotation.PeriodicType;
import com.tcdng.unify.core.constant.PrintFormat;
import com.tcdng.unify.core.system.SingleVersionLargeObjectService;
import com.tcdng.unify.core.task.TaskMonitor;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.EncodingUtils;
import com.tcdng.unify.core.util.IOUtils;
import com.tcdng.unify.core.util.PostResp;
import com.tcdng.unify.core.util.RandomUtils;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.http.HttpRequestHeaders;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Default implementation of messaging module service. A message is processed
 * here when its target is this service, a local-target peer or blank;
 * otherwise it is posted to the target peer's messaging endpoint. Asynchronous
 * messages for this service are queued and processed periodically. The peer
 * endpoints last given are kept as one large object in the application database
 * and read again on first use after a start.
 */
@Component("os-messaging-moduleservice")
public class OSMessagingModuleServiceImpl extends AbstractUnifyComponent implements OSMessagingModuleService {

    private static final String MESSAGING_PATH = "/flowcentral/os/messaging";

    private static final String BASIC_AUTH_PREFIX = "Basic ";

    private static final String UNKNOWN_PROCESSOR = "OSM-0001";

    private static final String UNKNOWN_TARGET = "OSM-0002";

    private static final String PROCESSING_FAILURE = "OSM-0003";

    private static final String ENDPOINTS_CATEGORY = "os-messaging";

    private static final String ENDPOINTS_OBJECT = "peer-endpoints";

    @Configurable
    private OSMessagingAccessManager osMessagingAccessManager;

    @Configurable("application-singleversionlobservice")
    private SingleVersionLargeObjectService singleVersionLargeObjectService;

    private final Queue<AsyncMessage> asyncMessages = new ConcurrentLinkedQueue<AsyncMessage>();

    private volatile Map<String, OSMessagingPeerInfo> peers;

    private OSInfo osInfo;

    @Override
    public OSInfo getOSInfo() throws UnifyException {
        return osInfo;
    }

    @Override
    public <T extends BaseOSMessagingResp, U extends BaseOSMessagingReq> T sendSynchronousMessage(Class<T> respClass,
            U request) throws UnifyException {
        final String respJson = send(request, OSMessagingHeader.ROUTING_TYPE_SYNC,
                RandomUtils.generateUUIDInBase64());
        return DataUtils.fromJsonString(respClass, respJson);
    }

    @Override
    public <T extends BaseOSMessagingReq> String sendAsynchronousMessage(T request) throws UnifyException {
        final String correlationId = RandomUtils.generateUUIDInBase64();
        final String respJson = send(request, OSMessagingHeader.ROUTING_TYPE_ASYNC, correlationId);
        if (!DataUtils.fromJsonString(BaseOSMessagingResp.class, respJson).isSuccessful()) {
            logError("Asynchronous message [{0}] not accepted. Response = [{1}]", correlationId, respJson);
        }

        return correlationId;
    }

    @Override
    public void updateOSMessagingEndpoints(List<OSMessagingPeerInfo> peerInfoList) throws UnifyException {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (OSMessagingPeerInfo peerInfo : peerInfoList) {
            Map<String, Object> fields = new HashMap<String, Object>();
            fields.put("appId", peerInfo.getAppId());
            fields.put("shortName", peerInfo.getShortName());
            fields.put("endpointUrl", peerInfo.getEndpointUrl());
            fields.put("peerPassword", peerInfo.getPeerPassword());
            fields.put("localTarget", peerInfo.isLocalTarget());
            list.add(fields);
        }

        final String applicationCode = getApplicationCode();
        singleVersionLargeObjectService.storeClob(applicationCode, ENDPOINTS_CATEGORY, ENDPOINTS_OBJECT,
                DataUtils.asJsonString(Collections.singletonMap("peers", list)),
                singleVersionLargeObjectService.getClobVersion(applicationCode, ENDPOINTS_CATEGORY,
                        ENDPOINTS_OBJECT) + 1);
        peers = toPeerMap(peerInfoList);
        for (OSMessagingPeerEndpointObserver observer : getComponents(OSMessagingPeerEndpointObserver.class)) {
            for (OSMessagingPeerInfo peerInfo : peerInfoList) {
                observer.observerUpdate(peerInfo.getAppId(), peerInfo.getShortName(), peerInfo.getEndpointUrl(),
                        peerInfo.getPeerPassword());
            }
        }
    }

    @Override
    public Optional<String> getPeerEndpointURL(String appId) throws UnifyException {
        final OSMessagingPeerInfo peerInfo = getPeers().get(appId);
        return peerInfo != null ? Optional.ofNullable(peerInfo.getEndpointUrl()) : Optional.empty();
    }

    @Override
    public Optional<String> getPeerEndpointShortName(String appId) throws UnifyException {
        final OSMessagingPeerInfo peerInfo = getPeers().get(appId);
        return peerInfo != null ? Optional.ofNullable(peerInfo.getShortName()) : Optional.empty();
    }

    @Override
    public String processMessage(HttpRequestHeaders headers, String reqJson) throws UnifyException {
        try {
            return route(getHeader(headers), reqJson);
        } catch (Exception e) {
            logError(e);
            return getErrorJson(PROCESSING_FAILURE, e.getMessage());
        }
    }

    @Override
    public String processUpload(HttpRequestHeaders headers, ContentDisposition disposition, InputStream in)
            throws UnifyException {
        try {
            final OSMessagingHeader header = getHeader(headers);
            checkAccess(header);
            if (!isLocalTarget(resolveTarget(header, null))) {
                return getErrorJson(UNKNOWN_TARGET, "Upload target is not this service.");
            }

            final UnifyComponent processor = getProcessor(header.getProcessor());
            if (processor instanceof AbstractOSUploadProcessor) {
                return DataUtils.asJsonString(
                        ((AbstractOSUploadProcessor<?>) processor).process(headers, disposition, in),
                        PrintFormat.PRETTY);
            }

            return getErrorJson(UNKNOWN_PROCESSOR, "Unknown upload processor [" + header.getProcessor() + "].");
        } catch (Exception e) {
            logError(e);
            return getErrorJson(PROCESSING_FAILURE, e.getMessage());
        }
    }

    @Override
    public BaseOSMessagingResp processDownload(HttpRequestHeaders headers, OutputStream out) throws UnifyException {
        try {
            final OSMessagingHeader header = getHeader(headers);
            checkAccess(header);
            if (!isLocalTarget(resolveTarget(header, null))) {
                return new BaseOSMessagingResp(UNKNOWN_TARGET, "Download target is not this service.");
            }

            final UnifyComponent processor = getProcessor(header.getProcessor());
            if (processor instanceof AbstractOSDownloadProcessor) {
                return ((AbstractOSDownloadProcessor<?>) processor).process(headers, out);
            }

            return new BaseOSMessagingResp(UNKNOWN_PROCESSOR,
                    "Unknown download processor [" + header.getProcessor() + "].");
        } catch (Exception e) {
            logError(e);
            return new BaseOSMessagingResp(PROCESSING_FAILURE, e.getMessage());
        }
    }

    /**
     * Processes the queued asynchronous messages for this service.
     */
    @Periodic(PeriodicType.FASTEST)
    public void processAsyncMessages(TaskMonitor taskMonitor) throws UnifyException {
        AsyncMessage message = null;
        while ((message = asyncMessages.poll()) != null) {
            String respJson = null;
            try {
                respJson = processLocal(message.getHeader(), message.getReqJson());
            } catch (Exception e) {
                logError(e);
                respJson = getErrorJson(PROCESSING_FAILURE, e.getMessage());
            }

            if (!DataUtils.fromJsonString(BaseOSMessagingResp.class, respJson).isSuccessful()) {
                logError("Asynchronous message [{0}] for processor [{1}] failed. Response = [{2}]",
                        message.getHeader().getCorrelationId(), message.getHeader().getProcessor(), respJson);
            } else if (osInfo.isDebugging()) {
                logDebug("Asynchronous message [{0}] processed. Response = [{1}]",
                        message.getHeader().getCorrelationId(), respJson);
            }
        }
    }

    @Override
    protected void onInitialize() throws UnifyException {
        osInfo = new OSInfo(getContainerSetting(String.class, "flowcentral.application.os.appid"),
                getDeploymentVersion(), getContainerSetting(String.class, "flowcentral.application.os.vendorname"),
                getContainerSetting(String.class, "flowcentral.application.os.vendordomain"),
                getContainerSetting(String.class, "flowcentral.application.os.integrationserviceid"),
                getContainerSetting(boolean.class, "flowcentral.application.os.debugging", false));
    }

    @Override
    protected void onTerminate() throws UnifyException {

    }

    private String send(BaseOSMessagingReq request, String routingType, String correlationId)
            throws UnifyException {
        request.setSource(osInfo.getServiceId());
        request.setSourceVersion(osInfo.getServiceVersion());
        final String target = request.getTarget();
        final OSMessagingPeerInfo peerInfo = target != null ? getPeers().get(target) : null;
        final OSMessagingHeader header = new OSMessagingHeader(osInfo.getServiceId(), request.getProcessor(),
                peerInfo != null ? peerInfo.getPeerPassword() : null, correlationId, routingType,
                request.getUserId(), request.getFunction(), request.getService());
        final String reqJson = DataUtils.asJsonString(request, PrintFormat.PRETTY);
        if (osInfo.isDebugging()) {
            logDebug("Sending message [{0}] to [{1}]. Request = [\n{2}]", correlationId, target, reqJson);
        }

        // With a local hub, this service routes its own messages as the hub would
        final String respJson = osInfo.isLocalHub() || isLocalTarget(target) ? processMessage(header, reqJson)
                : postToPeer(target, header, reqJson);
        if (osInfo.isDebugging()) {
            logDebug("Message [{0}] sent. Response = [\n{1}]", correlationId, respJson);
        }

        return respJson;
    }

    private String processMessage(OSMessagingHeader header, String reqJson) {
        try {
            return route(header, reqJson);
        } catch (Exception e) {
            logError(e);
            return getErrorJson(PROCESSING_FAILURE, e.getMessage());
        }
    }

    private String route(OSMessagingHeader header, String reqJson) throws UnifyException {
        checkAccess(header);
        final Map<String, Object> fields = DataUtils.fromJsonObjectString(reqJson);
        final String target = resolveTarget(header, (String) fields.get("target"));
        if (!isLocalTarget(target)) {
            // Passed on with the resolved target, so the peer processes it itself
            fields.put("target", target);
            final OSMessagingHeader peerHeader = new OSMessagingHeader(header.getSource(), header.getProcessor(),
                    null, header.getCorrelationId(), header.getRoutingType(), header.getUserId(), null, null);
            return postToPeer(target, peerHeader, DataUtils.asJsonString(fields, PrintFormat.PRETTY));
        }

        if (header.isAsync()) {
            if (getProcessor(header.getProcessor()) == null) {
                return getErrorJson(UNKNOWN_PROCESSOR, "Unknown processor [" + header.getProcessor() + "].");
            }

            asyncMessages.offer(new AsyncMessage(header, reqJson));
            return DataUtils.asJsonString(OSMessagingAsyncResponse.SUCCESS_RESPONSE, PrintFormat.PRETTY);
        }

        return processLocal(header, reqJson);
    }

    private String processLocal(OSMessagingHeader header, String reqJson) throws UnifyException {
        final UnifyComponent processor = getProcessor(header.getProcessor());
        BaseOSMessagingResp resp = null;
        if (processor instanceof AbstractOSMessagingProcessor) {
            AbstractOSMessagingProcessor<?, ?> messagingProcessor = (AbstractOSMessagingProcessor<?, ?>) processor;
            resp = messagingProcessor.process(
                    prepareRequest(DataUtils.fromJsonString(messagingProcessor.getRequestClass(), reqJson), header));
        } else if (processor instanceof AbstractOSMessagingAsyncProcessor) {
            AbstractOSMessagingAsyncProcessor<?> messagingProcessor = (AbstractOSMessagingAsyncProcessor<?>) processor;
            resp = messagingProcessor.process(
                    prepareRequest(DataUtils.fromJsonString(messagingProcessor.getRequestClass(), reqJson), header));
        } else {
            return getErrorJson(UNKNOWN_PROCESSOR, "Unknown processor [" + header.getProcessor() + "].");
        }

        return DataUtils.asJsonString(resp, PrintFormat.PRETTY);
    }

    private BaseOSMessagingReq prepareRequest(BaseOSMessagingReq request, OSMessagingHeader header) {
        if (StringUtils.isBlank(request.getSource())) {
            request.setSource(header.getSource());
        }

        if (StringUtils.isBlank(request.getOriginSource())) {
            request.setOriginSource(request.getSource());
        }

        if (StringUtils.isBlank(request.getUserId())) {
            request.setUserId(header.getUserId());
        }

        return request;
    }

    private UnifyComponent getProcessor(String processorName) throws UnifyException {
        return !StringUtils.isBlank(processorName) && isComponent(processorName) ? getComponent(processorName)
                : null;
    }

    private void checkAccess(OSMessagingHeader header) throws UnifyException {
        if (osMessagingAccessManager != null) {
            osMessagingAccessManager.checkAccess(header);
        }
    }

    /**
     * A delegate function goes to the service the access manager resolves for it,
     * then a delegate service to that service, else the message's own target.
     */
    private String resolveTarget(OSMessagingHeader header, String target) throws UnifyException {
        if (header.getFunction() != null && osMessagingAccessManager != null) {
            Optional<String> optional = osMessagingAccessManager.resolveDelegateFunctionTarget(header.getFunction());
            if (optional.isPresent()) {
                return optional.get();
            }
        }

        return !StringUtils.isBlank(header.getService()) ? header.getService() : target;
    }

    private boolean isLocalTarget(String target) throws UnifyException {
        if (StringUtils.isBlank(target) || target.equals(osInfo.getServiceId())) {
            return true;
        }

        final OSMessagingPeerInfo peerInfo = getPeers().get(target);
        return peerInfo != null && peerInfo.isLocalTarget();
    }

    private String postToPeer(String target, OSMessagingHeader header, String reqJson) throws UnifyException {
        final OSMessagingPeerInfo peerInfo = target != null ? getPeers().get(target) : null;
        if (peerInfo == null || StringUtils.isBlank(peerInfo.getEndpointUrl())) {
            return getErrorJson(UNKNOWN_TARGET, "Unknown messaging target [" + target + "].");
        }

        try {
            PostResp<String> resp = IOUtils.postJsonToEndpoint(peerInfo.getEndpointUrl() + MESSAGING_PATH, reqJson,
                    getHeaders(header, peerInfo.getPeerPassword()));
            return resp.isSuccess() ? resp.getResult() : getErrorJson(PROCESSING_FAILURE, resp.getError());
        } catch (UnifyException e) {
            logError(e);
            return getErrorJson(PROCESSING_FAILURE, e.getMessage());
        }
    }

    /**
     * Returns the peer endpoints, read from the database on first use after a start.
     */
    @SuppressWarnings("unchecked")
    private Map<String, OSMessagingPeerInfo> getPeers() throws UnifyException {
        if (peers == null) {
            List<OSMessagingPeerInfo> peerInfoList = new ArrayList<OSMessagingPeerInfo>();
            final String json = singleVersionLargeObjectService.retrieveClob(getApplicationCode(), ENDPOINTS_CATEGORY,
                    ENDPOINTS_OBJECT);
            if (json != null) {
                for (Map<String, Object> fields : (List<Map<String, Object>>) DataUtils.fromJsonObjectString(json)
                        .get("peers")) {
                    peerInfoList.add(new OSMessagingPeerInfo((String) fields.get("appId"),
                            (String) fields.get("shortName"), null, null, (String) fields.get("endpointUrl"),
                            (String) fields.get("peerPassword"), Boolean.TRUE.equals(fields.get("localTarget"))));
                }
            }

            peers = toPeerMap(peerInfoList);
        }

        return peers;
    }

    private static Map<String, OSMessagingPeerInfo> toPeerMap(List<OSMessagingPeerInfo> peerInfoList) {
        Map<String, OSMessagingPeerInfo> map = new HashMap<String, OSMessagingPeerInfo>();
        for (OSMessagingPeerInfo peerInfo : peerInfoList) {
            map.put(peerInfo.getAppId(), peerInfo);
        }

        return Collections.unmodifiableMap(map);
    }

    private Map<String, String> getHeaders(OSMessagingHeader header, String password) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put(OSMessagingHeader.AUTHORIZATION, BASIC_AUTH_PREFIX + EncodingUtils.getBase64String(
                header.getSource() + "." + header.getProcessor() + ":" + (password != null ? password : "")));
        headers.put(OSMessagingHeader.CORRELATION_ID, header.getCorrelationId());
        headers.put(OSMessagingHeader.ROUTING_TYPE, header.getRoutingType());
        if (!StringUtils.isBlank(header.getUserId())) {
            headers.put(OSMessagingHeader.USER_ID, header.getUserId());
        }

        if (header.getFunction() != null) {
            headers.put(OSMessagingHeader.DELEGATE_FUNCTION, header.getFunction().code());
        }

        if (!StringUtils.isBlank(header.getService())) {
            headers.put(OSMessagingHeader.DELEGATE_SERVICE, header.getService());
        }

        return headers;
    }

    /**
     * Reads the Basic authorization header, source.processor:password, and the
     * OS-* headers.
     */
    private OSMessagingHeader getHeader(HttpRequestHeaders headers) {
        String source = null;
        String processor = null;
        String password = null;
        final String authorization = headers.getHeader(OSMessagingHeader.AUTHORIZATION);
        if (authorization != null && authorization.startsWith(BASIC_AUTH_PREFIX)) {
            final String credentials = EncodingUtils
                    .decodeBase64String(authorization.substring(BASIC_AUTH_PREFIX.length()).trim());
            final int colIndex = credentials.indexOf(':');
            final String name = colIndex >= 0 ? credentials.substring(0, colIndex) : credentials;
            password = colIndex >= 0 ? credentials.substring(colIndex + 1) : null;
            // Processor names have no dots, so the last dot ends the source
            final int dotIndex = name.lastIndexOf('.');
            source = dotIndex >= 0 ? name.substring(0, dotIndex) : null;
            processor = name.substring(dotIndex + 1);
        }

        final String function = headers.getHeader(OSMessagingHeader.DELEGATE_FUNCTION);
        return new OSMessagingHeader(source, processor, password, headers.getHeader(OSMessagingHeader.CORRELATION_ID),
                headers.getHeader(OSMessagingHeader.ROUTING_TYPE), headers.getHeader(OSMessagingHeader.USER_ID),
                !StringUtils.isBlank(function) ? OSMessagingFunction.valueOf(function) : null,
                headers.getHeader(OSMessagingHeader.DELEGATE_SERVICE));
    }

    private String getErrorJson(String code, String message) {
        try {
            return DataUtils.asJsonString(new BaseOSMessagingResp(code, message), PrintFormat.PRETTY);
        } catch (UnifyException e) {
            return "{\"responseCode\":\"" + code + "\"}";
        }
    }

    private static class AsyncMessage {

        private final OSMessagingHeader header;

        private final String reqJson;

        public AsyncMessage(OSMessagingHeader header, String reqJson) {
            this.header = header;
            this.reqJson = reqJson;
        }

        public OSMessagingHeader getHeader() {
            return header;
        }

        public String getReqJson() {
            return reqJson;
        }
    }
}
