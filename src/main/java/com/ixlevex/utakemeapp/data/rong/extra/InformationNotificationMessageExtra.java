/*
 * Holds a type code and a free-chat count carried as extra message data.
 */
package com.ixlevex.utakemeapp.data.rong.extra;

public class InformationNotificationMessageExtra {

    public static final int TYPE_FREE_CHAT = 1;

    /**
     * 类型, 见 TYPE_FREE_CHAT
     */
    public int type;

    /**
     * 今日免费聊天次数
     */
    public int chat_free;

}
