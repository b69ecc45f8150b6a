/*
 * Carries one gift animation entry: who sent it, which gift, its English name, its logo and a type
 * code. Two entries count as equal when sender id and gift id match, and hashCode is built from
 * the same two fields.
 */
package com.ixlevex.utakemeapp.data.bean;

public class AnimateItem {

    public String sendUserId;
    public String giftId;
    public String englishName;
    /**
     * The constructor leaves from_icon and to_icon null; callers set them directly.
     */
    public String from_icon;
    public String to_icon;
    public String gift_logo;
    public int type;

    public AnimateItem(int type, String sendUserId, String giftId, String englishName, String gift_logo) {
        this.type = type;
        this.sendUserId = sendUserId;
        this.giftId = giftId;
        this.englishName = englishName;
        this.gift_logo = gift_logo;
    }

    @Override
    public boolean equals(Object obj) {
        AnimateItem animateItem = (AnimateItem) obj;
        return this.sendUserId.equals(animateItem.sendUserId ) && this.giftId.equals(animateItem.giftId);
    }

    @Override
    public int hashCode() {
        int result = sendUserId == null ? 0 : sendUserId.hashCode();
        return 31 * result + (giftId == null ? 0 : giftId.hashCode());
    }
}
