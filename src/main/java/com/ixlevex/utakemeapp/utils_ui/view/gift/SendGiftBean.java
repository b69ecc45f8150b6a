/*
 * Carries one gift-sending event. Its fields describe the gift, sender and recipient, several of
 * them reached through accessors whose names differ from the fields. It also holds client-side
 * state that GiftItemView and GiftLayout keep while the bean is shown: two lists of waiting gifts,
 * flags for a running jackpot and count rise, and the stay time that decides when GiftLayout ends
 * the row.
 */
package com.ixlevex.utakemeapp.utils_ui.view.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.net.message.http.BadgeResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendGiftBean extends BaseGiftBean {
    public int unlock;
    /**
     * A positive value makes GiftItemView show it as a multiplier, or in the jackpot banner when
     * is_play_animation is 1.
     */
    public int multiple;
    public int gold;
    public int is_play_animation;
    /**
     * True while a jackpot banner plays for this bean; GiftItemView stashes multiplier gifts in
     * childLuck meanwhile, and playStashGift clears the flag.
     */
    public boolean isRunning;
    /**
     * Milliseconds the row stays after the last refresh before GiftLayout ends it. It starts at
     * 2500, grows by 1500 per stashed multiplier gift, and is set to 5000 once the stash is empty.
     */
    private long giftStayTime = 2500;
    private int giftSendSize = 1;

    /**
     * True while the row's counter animates a large increment; further increments of 99 or more
     * queue in childRiseNumber until the animation ends.
     */
    public boolean isRising;

    /**
     * Multiplier gifts waiting for the current jackpot banner, replayed oldest first.
     */
    public List<SendGiftBean> childLuck = new ArrayList<>();

    /**
     * Large count increments waiting for the running rise. The head entry stays in the list until
     * its replay has started, which is how onUpdate recognises a replay and skips its multiplier.
     */
    public List<SendGiftBean> childRiseNumber = new ArrayList<>();

    private String gift_id; //礼物id

    public BadgeResp.BadgeItem user_badge;
    private String pic; //礼物图片

    public boolean isSvga;

    public int jackpot_fee;
    public int jackpot_coupon;

    public String income = "0";
    public int give_scene;

    private String gift_name;  //礼物名称
    private String from_id;
    private String from_icon;
    private String from_name;

    public String to_id;
    public String to_icon;
    public String to_name;

    private String english_name;

    private int user_vip;
    public int level_tag;
    public int user_level;
    private int gift_type;
    private int is_cartoon;// 直播间是否显示特效0为不显示，1为显示

    public int logic_type;

    private int animation_type;
    @Expose
    @SerializedName("receiving_config")
    public MDollConfig receiving_config;
    private String targetId;
    public int vip_box_switch;
    public int asr_switch;

    /**
     * Count carried by this send. A positive value on the row's first bean makes the row a combo
     * counter, and an increment of 99 or more animates a rise instead of jumping.
     */
    private int count;

    public int getMultiple() {
        return multiple;
    }

    public int getAnimation_type() {
        return animation_type;
    }

    public void setAnimation_type(int animation_type) {
        this.animation_type = animation_type;
    }

    public int getGift_type() {
        return gift_type;
    }

    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    private int number;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Only the value 1 counts as true.
     */
    public boolean isCartoon() {
        return is_cartoon == 1;
    }

    public void setIsCartoon(int isCartoon) {
        this.is_cartoon = isCartoon;
    }

    public static class MDollConfig implements Serializable {

        @Expose
        @SerializedName("gift_id")
        public int gift_id;
        @Expose
        @SerializedName("gift_num")
        public int gift_num;
    }

    public String getEnglishName() {
        return english_name;
    }

    public void setEnglishName(String englishName) {
        this.english_name = englishName;
    }

    /**
     * The sender avatar is stored in from_icon; getUser_name and setSendId likewise map to
     * from_name and from_id.
     */
    public String getUser_pic() {
        return from_icon;
    }

    public void setUser_pic(String user_pic) {
        this.from_icon = user_pic;
    }

    public void setSendId(String from_id) {
        this.from_id = from_id;
    }

    public String getUser_name() {
        return from_name;
    }

    public void setUser_name(String user_name) {
        this.from_name = user_name;
    }

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_pic() {
        return pic;
    }

    public void setGift_pic(String gift_pic) {
        this.pic = gift_pic;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public int getUser_vip() {
        return user_vip;
    }

    public void setUser_vip(int user_vip) {
        this.user_vip = user_vip;
    }


    /**
     * Reads the same field as getGift_id; GiftLayout compares it, together with the sender id, to
     * decide whether two gifts share a row.
     */
    @Override
    public String getGiftId() {
        return gift_id;
    }

    @Override
    public void setGiftId(String gid) {
        this.gift_id = gid;
    }

    @Override
    public String getSendUserId() {
        return from_id;
    }

    /**
     * get gift send size
     *
     * @return 当前gift 实时发送的送出礼物的数量
     */
    @Override
    public int getSendGiftSize() {
        return giftSendSize;
    }

    @Override
    public void setSendGiftSize(int giftSendSize) {
        this.giftSendSize = giftSendSize;
    }

    @Override
    public long getGiftStay() {
        return giftStayTime;
    }

    @Override
    public void setGiftStay(long stay) {
        this.giftStayTime = stay;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    /**
     * Adds 1500 ms to the stay time; e.g. the default 2500 becomes 4000.
     */
    public void addGiftStay() {
        this.giftStayTime += 1500;
    }
}
