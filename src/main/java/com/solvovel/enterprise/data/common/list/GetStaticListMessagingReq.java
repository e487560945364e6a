/*
 * Request message sent under GET_STATICLIST_PROCESSOR, carrying the name of one list as a string.
 * Both constructors set that key. The no-argument constructor leaves the list name null until
 * setList is called.
 */
package com.solvovel.enterprise.data.common.list;

import com.solvovel.enterprise.data.common.constants.CommonProcessorNameConstants;
import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingReq;

/**
 * Static list messaging request.
 * 
 */
public class GetStaticListMessagingReq extends BaseOSMessagingReq {

    private String list;

    public GetStaticListMessagingReq(String list) {
        super(CommonProcessorNameConstants.GET_STATICLIST_PROCESSOR);
        this.list = list;
    }

    public GetStaticListMessagingReq() {
        super(CommonProcessorNameConstants.GET_STATICLIST_PROCESSOR);
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
    
}
