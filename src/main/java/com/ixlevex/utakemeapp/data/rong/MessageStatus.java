/*
 * Status tags that RongMessageBean carries to say which message event happened.
 */
package com.ixlevex.utakemeapp.data.rong;

public enum MessageStatus {
    /**
     * 消息已发送, 以粘性事件发出
     */
    SENT,
    REFRESH,
    /**
     * 刷新消息的读取状态.
     */
    READMESSAGE,
    /**
     *  未读消息.
     */
    UNREAD,
    DELETE,
    /**
     * 表示其它用户发来了新消息.
     */
    NEW_MSG
}
