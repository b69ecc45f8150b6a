package com.ixlevex.utakemeapp.bean;

/**
 * Push payload; senderType is a string while noticeType and callType are ints, so each must be
 * compared by its own type.
 */
public class PushData {
    public String senderType;//发送者类型 1用户 2官方 3心情小执事 4卡片小执事
    public String senderId;//发送者id
    public String senderName;
    public String imageUrl;
    public String imageType;//图片类型
    public int noticeType;//消息类型 0 话题 1 帖子 2 用户编辑资料 3 主播编辑资料 4 官方消息
    public String describe;
    public int callType;//1 1v1 Call 2 1v1 指定 Call 3 1v1 Echat
    public String price;
    public String callId;
    public int senderVip;//vip等级
    public int senderGold;//金币
    public int vipBoxSwitch;//vip功能
}
