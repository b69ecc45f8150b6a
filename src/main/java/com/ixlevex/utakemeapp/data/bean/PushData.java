/*
 * Flat holder for a push notice: its type, sender details, call type and id, a price, an image
 * type and URL, and a VIP box switch.
 */
package com.ixlevex.utakemeapp.data.bean;

public class PushData {

    public int noticeType;
    public String senderId;
    public String senderName;
    public String describe;
    public int senderVip;
    public int callType;
    public String callId;
    public String senderType;
    public int senderGold;
    public String price;

    public String imageType;
    public String imageUrl;

    public int vipBoxSwitch;
}
