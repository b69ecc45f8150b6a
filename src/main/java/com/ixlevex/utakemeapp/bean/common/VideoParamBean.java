/*
 * Bundles the parameters shared by both sides of a call into one Serializable object, built
 * through the nested Builder. Most fields come in from/dest pairs, and the rest describe the call
 * itself, such as channel, call id, price and the caller flag. Callers chain Builder setters in
 * any order and finish with build(), which copies every value into a new bean, and anything left
 * unset keeps its Java default.
 */
package com.ixlevex.utakemeapp.bean.common;

import java.io.Serializable;

/**
 * All fields are public and mutable, so a built instance can still be changed afterwards, and its
 * String and primitive fields keep the whole object serializable.
 */
public class VideoParamBean implements Serializable {
    public boolean isCaller;
    public boolean isFollow;
    public String channel_name;
    public String dest_user_icon;
    public String dest_user_name;
    public String from_user_icon;
    public String from_user_name;
    public String call_id;//呼叫id
    public int consumer_type;
    public boolean from_is_vj;
    public boolean dest_is_vj;
    public String fromId;
    public String destId;
    public int user_price;
    public boolean canChat;
    public int from_user_vip;
    public int dest_user_vip;
    public int from_user_type;
    public int dest_user_type;
    public int from_vip_box_switch;
    public int dest_vip_box_switch;

    /**
     * Package-private, so code outside this package gets instances only through Builder.build().
     * Each builder field is copied once here, so later changes to the builder do not reach a bean
     * that is already built.
     */
    VideoParamBean(Builder builder) {
        isCaller = builder.isCaller;
        isFollow=builder.isFollow;
        channel_name = builder.channel_name;
        dest_user_icon = builder.dest_user_icon;
        dest_user_name = builder.dest_user_name;
        from_user_icon = builder.from_user_icon;
        from_user_name = builder.from_user_name;
        call_id = builder.call_id;
        consumer_type = builder.consumer_type;
        from_is_vj = builder.from_is_vj;
        dest_is_vj = builder.dest_is_vj;
        fromId = builder.fromId;
        destId = builder.destId;
        user_price = builder.user_price;
        canChat = builder.canChat;
        from_user_vip = builder.from_user_vip;
        dest_user_vip = builder.dest_user_vip;
        from_user_type = builder.from_user_type;
        dest_user_type = builder.dest_user_type;
        from_vip_box_switch = builder.from_vip_box_switch;
        dest_vip_box_switch = builder.dest_vip_box_switch;
    }

    /**
     * Mirrors the bean's fields, and every setter stores its argument and returns this for
     * chaining. Calling the same setter twice keeps only the last value.
     */
    public static class Builder {
        /**
         * Unset builder fields stay false, null or 0, and no setter checks its argument, so a null
         * id or a negative price passes unchanged into the bean.
         */
        boolean isCaller;
        boolean isFollow;
        String channel_name;
        String dest_user_icon;
        String dest_user_name;
        String from_user_icon;
        String from_user_name;
        String call_id;//呼叫id
        int consumer_type;
        boolean from_is_vj;
        boolean dest_is_vj;
        String fromId;
        String destId;
        int user_price;
        boolean canChat;
        int from_user_vip;
        int dest_user_vip;
        int from_user_type;
        int dest_user_type;
        int from_vip_box_switch;
        int dest_vip_box_switch;

        public Builder() {
        }

        /**
         * The vip box switch values are stored exactly as given, in the same from/dest pairing as
         * the vip and user type setters.
         */
        public Builder fromBoxSwitch(int box){
            this.from_vip_box_switch = box;
            return this;
        }

        public Builder destBoxSwitch(int box){
            this.dest_vip_box_switch = box;
            return this;
        }

        public Builder fromUserType(int type){
            this.from_user_type = type;
            return this;
        }

        public Builder destUserType(int type){
            this.dest_user_type = type;
            return this;
        }

        public Builder destUserVip(int vip){
            this.dest_user_vip = vip;
            return this;
        }

        public Builder fromUserVip(int vip){
            this.from_user_vip = vip;
            return this;
        }


        public Builder userPrice(int price) {
            this.user_price = price;
            return this;
        }

        public Builder fromId(String fromId) {
            this.fromId = fromId;
            return this;
        }

        public Builder destId(String destId) {
            this.destId = destId;
            return this;
        }

        public Builder consumerType(int consumer_type) {
            this.consumer_type = consumer_type;
            return this;
        }

        public Builder fromIsVj(boolean from_is_vj) {
            this.from_is_vj = from_is_vj;
            return this;
        }

        public Builder destIsVj(boolean dest_is_vj) {
            this.dest_is_vj = dest_is_vj;
            return this;
        }

        public Builder callId(String call_id) {
            this.call_id = call_id;
            return this;
        }

        public Builder canChat(boolean canChat) {
            this.canChat = canChat;
            return this;
        }

        /**
         * Sets isCaller, with the setter name dropping the is prefix in the same way follow() does
         * for isFollow.
         */
        public Builder caller(boolean isCaller) {
            this.isCaller = isCaller;
            return this;
        }

        public Builder channelName(String channel_name) {
            this.channel_name = channel_name;
            return this;
        }

        public Builder follow(boolean follow) {
            this.isFollow = follow;
            return this;
        }

        public Builder destUserIcon(String dest_user_icon) {
            this.dest_user_icon = dest_user_icon;
            return this;
        }

        public Builder destUserName(String dest_user_name) {
            this.dest_user_name = dest_user_name;
            return this;
        }

        public Builder fromUserIcon(String from_user_icon) {
            this.from_user_icon = from_user_icon;
            return this;
        }

        public Builder fromUserName(String from_user_name) {
            this.from_user_name = from_user_name;
            return this;
        }

        /**
         * Each call creates a new bean from the current values, so one builder can produce several
         * beans. For example, build, then change callId, then build again gives two beans with
         * different call_id.
         */
        public VideoParamBean build() {
            return new VideoParamBean(this);
        }

    }

}
