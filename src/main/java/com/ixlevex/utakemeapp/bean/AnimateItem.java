/*
 * Describes one queued animation of text, image or video type for a gift sent by a user. Two items
 * are equal when sender id and gift id both match, so collections that rely on equals treat
 * repeats of the same gift from the same sender as one entry.
 */
package com.ixlevex.utakemeapp.bean;

public class AnimateItem {
    public int type;//0 文字，1 图片，2 视频
    public String giftId;
    public String from_icon;
    public String to_icon;
    public String englishName;
    public String gift_logo;
    public String sendUserId;//发送者id

    /**
     * from_icon and to_icon are not set here and stay null until assigned directly.
     */
    public AnimateItem(int type, String sendUserId, String giftId, String englishName, String gift_logo) {
        this.type = type;
        this.sendUserId = sendUserId;
        this.giftId = giftId;
        this.englishName = englishName;
        this.gift_logo = gift_logo;
    }

    /**
     * Type, names and icons play no part; only sender id and gift id decide equality.
     */
    @Override
    public boolean equals(Object obj) {
        AnimateItem item = (AnimateItem) obj;
        return sendUserId.equals(item.sendUserId) && giftId.equals(item.giftId);
    }

    /**
     * Uses the same two fields as equals, counting null as 0: hash = 31 * hash(sendUserId) +
     * hash(giftId).
     */
    @Override
    public int hashCode() {
        int result = sendUserId == null ? 0 : sendUserId.hashCode();
        return 31 * result + (giftId == null ? 0 : giftId.hashCode());
    }
}
