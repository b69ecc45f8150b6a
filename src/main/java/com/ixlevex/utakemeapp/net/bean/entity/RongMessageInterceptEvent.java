/*
 * Plain holder for a message id, a target id and the parsed extra payload shown in the sample
 * below.
 */
package com.ixlevex.utakemeapp.net.bean.entity;

public class RongMessageInterceptEvent {

    /**
     * extra : {"code":4,"data":{"msg_type":1,"coupon":10}}
     */
    public String msgUId;
    public String targetId;

    public RongMessageInterceptExtraEntity extra;
}
