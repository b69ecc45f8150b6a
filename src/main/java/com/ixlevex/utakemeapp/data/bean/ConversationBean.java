/*
 * Row model for a conversation list: user id, display time, last message, timestamp, unread count,
 * the chat library's UserInfo, and selection and pin fields. getItemType splits rows into service
 * and normal kinds. compareTo orders rows by pin time, newest first.
 */
package com.ixlevex.utakemeapp.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevex.base.core.util.StringUtil;

import io.rong.imlib.model.UserInfo;

public class ConversationBean implements MultiItemEntity, Comparable<ConversationBean> {
    private String uid; // 用户的ID
    private String time; // 消息发送时间
    private String lastMessage; // 最新发送的消息
    private long longTime; // 时间戳
    private int unReadNumber; //未读消息数量
    private UserInfo userInfo;
    private boolean select;
    public boolean isService; // 标识当前conversation的用户是不是客服
    public int position; // 当前conversation的rv中的位置,客服标识需要

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getLongTime() {
        return longTime;
    }

    public void setLongTime(long longTime) {
        this.longTime = longTime;
    }

    public int getUnReadNumber() {
        return unReadNumber;
    }

    public void setUnReadNumber(int unReadNumber) {
        this.unReadNumber = unReadNumber;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The pin fields are public and have no getters or setters; compareTo reads only top_time, not
     * is_top.
     */
    public int is_top; // 是否置顶
    public long top_time; // 置顶时间戳

    /**
     * Returns false when no UserInfo is stored. Otherwise it compares name, portrait URI text and
     * extra through StringUtil.isEqual, and all three must match.
     */
    public boolean equalsUserInfo(UserInfo userInfo1) {
        if (userInfo == null) return false;
        return StringUtil.isEqual(userInfo1.getName(), userInfo.getName()) &&
                StringUtil.isEqual(userInfo1.getPortraitUri().toString(), userInfo.getPortraitUri().toString()) &&
                StringUtil.isEqual(userInfo1.getExtra(), userInfo.getExtra(), true);
    }

    @Override
    public int getItemType() {
        // Gives 1 for a service conversation and 0 for any other, so there are two item types.
        return isService ? 1 : 0;
    }

    // 按置顶时间倒序排序
    @Override
    public int compareTo(ConversationBean o) {
        // The argument comes first in Long.compare, which reverses the order: top_time 200 against
        // 100 gives a negative result, so the 200 row sorts first.
        return Long.compare(o.top_time, top_time);
    }
}
