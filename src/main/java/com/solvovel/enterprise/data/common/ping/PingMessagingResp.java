/*
 * Response pairing an acknowledgement string with a java.util.Date time, and the no-argument
 * constructor leaves both null. Date is mutable and is stored by reference, so changing that Date
 * object afterwards changes what this response holds.
 */
package com.solvovel.enterprise.data.common.ping;

import com.solvovel.flowcentral.messaging.os.data.BaseOSMessagingResp;

import java.util.Date;

/**
 * Ping messaging response.
 * 
 */
public class PingMessagingResp extends BaseOSMessagingResp {

    private String ack;

    private Date time;

    public PingMessagingResp(String ack, Date time) {
        this.ack = ack;
        this.time = time;
    }

    public PingMessagingResp() {
    }
    
    public String getAck() {
        return ack;
    }

    public void setAck(String ack) {
        this.ack = ack;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
