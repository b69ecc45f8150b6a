/*
 * EventBus payload that pairs a MessageStatus with an optional Rong Message, peer uid or read
 * flag. Each constructor sets only its own fields, so the others stay null and isRead stays false.
 */
package com.ixlevex.utakemeapp.rong;

import io.rong.imlib.model.Message;

//消息传递
public class RongMessageBean {

    public MessageStatus mMessageStatus;
    public Message mMessage;//收到消息
    public String otherUid; //收到消息
    public boolean isRead = false;//是否是已读通知

    public RongMessageBean(MessageStatus status){
        mMessageStatus = status;
    }

    public RongMessageBean(MessageStatus status,Message message){
        mMessageStatus = status;
        mMessage = message;
    }

    public RongMessageBean(MessageStatus status,String otherUid){
        mMessageStatus = status;
        this.otherUid = otherUid;
    }

    public RongMessageBean(MessageStatus status,String otherUid ,boolean isRead){
        mMessageStatus = status;
        this.isRead = isRead;
        this.otherUid = otherUid;
    }

}
