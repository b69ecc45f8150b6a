/*
 * Models one chat list row for a multi-type adapter: peer uid, last message, times, unread count
 * and user info, plus pin fields. getItemType returns 1 for service rows and 0 otherwise, and
 * compareTo orders by top_time from largest to smallest, so sorting a list puts the most recently
 * pinned row first.
 */
package com.ixlevex.utakemeapp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.rong.imlib.model.UserInfo;

public class ConversationBean implements MultiItemEntity, Comparable<ConversationBean> {

    public int is_top;

    /**
     * Sole key for compareTo; rows with equal values compare as 0.
     */
    public long top_time;

    private String uid;

    private boolean select;
    /**
     * 消息发送时间
     */
    private String time;
    /**
     * 最后消息
     */
    private String lastMessage;
    /**
     * 时间的时间戳
     */
    private long longTime;
    /**
     * 未读数
     */
    private int unReadNumber;
    /**
     * 用户信息
     */
    private UserInfo userInfo;

    public boolean isService;

    public int position;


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
     * 比较用户资料和最新数据是否一致
     *
     * @param bean 最新数据
     */
    public boolean equalsUserInfo(UserInfo bean) {
        // Returns false when no user info is stored yet; otherwise both the name and the portrait
        // URI, compared as strings, must match the given bean.
        return userInfo != null && bean.getName().equals(userInfo.getName())
                && bean.getPortraitUri().toString().equals(userInfo.getPortraitUri().toString());
    }

    @Override
    public int getItemType() {
        return isService ? 1 : 0;
    }

    @Override
    public int compareTo(ConversationBean o) {
        // Arguments are swapped to sort descending: a with top_time 200 against b with 100 gives
        // Long.compare(100, 200) = -1, so a sorts first.
        return Long.compare(o.top_time, top_time);
    }
}
