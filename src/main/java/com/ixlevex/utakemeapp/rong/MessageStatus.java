package com.ixlevex.utakemeapp.rong;

/**
 * Event kinds carried by RongMessageBean and posted over EventBus.
 */
public enum MessageStatus {
    SENT,                       // 发送消息
    REFRESH,                    // 刷新消息列表
    READMESSAGE,                // 标记消息已读
    UNREAD,                     // 未读消息
    DELETE,                     // 删除消息
    NEW_MSG,                    // 收到新消息
}
