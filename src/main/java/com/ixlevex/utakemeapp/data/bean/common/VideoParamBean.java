/*
 * Holds the parameters of one video call, built once through the nested Builder, and resolves
 * which of its two user entities plays each role. The constructor copies every builder field, then
 * fills callHeartState with four PuzzleStateEntity slots priced from the anchor's puzzle_price, so
 * the user entities must already be valid when build() runs. Local and remote roles depend only on
 * isCaller, while anchor and consumer roles also depend on CallUtil.isConsumer(this).
 */
package com.ixlevex.utakemeapp.data.bean.common;

import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.newdata.live.PuzzleStateEntity;
import com.ixlevex.utakemeapp.utils.CallUtil;
import com.ixlevex.utakemeapp.utils.TranslateUtil;

import java.io.Serializable;

public class VideoParamBean implements Serializable{

    public boolean isCaller;
    public boolean isFollow;
    public String channel_name;
    @Deprecated
    public String dest_user_icon;
    public String dest_user_name;
    public String from_user_icon;
    public String from_user_name;
    public String call_id;
    public int consumer_type;
    @Deprecated
    public boolean from_is_vj;
    public boolean dest_is_vj;
    public String fromId;
    public String destId;
    public int user_price;
    public boolean canChat;
    public int proxyId;
    public int from_user_vip;
    public int dest_user_vip;
    public int from_user_type;
    public int dest_user_type;
    public int from_vip_box_switch;
    public int dest_vip_box_switch;
    public int call_av_type;
    public UserEntity user;
    public UserEntity to_user;
    public int real_time_trans_switch;//是否支持翻译
    public int real_time_trans_price;//翻译费用
    /**
     * Stops at the first slot whose action is 2 and returns false if none matches; each slot it
     * visits must be non-null, which initPuzzleData ensures during construction.
     */
    public boolean isPuzzleOpen() {
        boolean isPuzzle = false;
        for (PuzzleStateEntity puzzleState:callHeartState){
            if (puzzleState.action == 2){
                isPuzzle =true;
                break;
            }
        }
        return isPuzzle;
    }

    /**
     * Fixed at four slots, indexed by TranslateUtil.getPuzzlePosition for the four puzzle index
     * strings rather than by the order initPuzzleData writes them.
     */
    public PuzzleStateEntity[] callHeartState = new PuzzleStateEntity[4];

    VideoParamBean(Builder builder){
        this.isCaller = builder.isCaller;
        this.isFollow = builder.isFollow;
        this.channel_name = builder.channel_name;
        this.dest_user_icon = builder.dest_user_icon;
        this.dest_user_name = builder.dest_user_name;
        this.from_user_icon = builder.from_user_icon;
        this.from_user_name = builder.from_user_name;
        this.call_id = builder.call_id;
        this.consumer_type = builder.consumer_type;
        this.from_is_vj = builder.from_is_vj;
        this.dest_is_vj = builder.dest_is_vj;
        this.fromId = builder.fromId;
        this.destId = builder.destId;
        this.user_price = builder.user_price;
        this.canChat = builder.canChat;
        this.proxyId = builder.proxyId;
        this.from_user_vip = builder.from_user_vip;
        this.dest_user_vip = builder.dest_user_vip;
        this.from_user_type = builder.from_user_type;
        this.dest_user_type = builder.dest_user_type;
        this.from_vip_box_switch = builder.from_vip_box_switch;
        this.dest_vip_box_switch = builder.dest_vip_box_switch;
        this.call_av_type = builder.call_av_type;
        this.user = builder.user;
        this.to_user = builder.to_user;
        this.real_time_trans_switch = builder.real_time_trans_switch;
        this.real_time_trans_price = builder.real_time_trans_price;
        // Must run after the field copies above, because the puzzle setup calls getAnchorData and
        // CallUtil checks that read this object's fields such as isCaller, user and to_user.
        initHeartBeatData(builder);
    }

    /*************************************************************************
     *                  心跳
     *************************************************************************/

    public int getPuzzlePriceByPosition(int position){
        // position indexes callHeartState directly, so it must be 0 to 3; any other value throws
        // ArrayIndexOutOfBoundsException.
        return callHeartState[position].puzzle_price;
    }

    private void initHeartBeatData(Builder builder) {
        // Both branches call initPuzzleData, so the puzzle slots are built whichever result
        // CallUtil.isModePuzzle returns.
        if(CallUtil.isModePuzzle(this)){
            initPuzzleData();
        }else{
            initPuzzleData();
        }
    }

    private void initPuzzleData() {
        // Each price is looked up by the same position used for its slot, so puzzlePrices needs an
        // entry for every position returned below; a null anchor entity throws here.
        Integer[] puzzlePrices = TranslateUtil.getPuzzlePrice(getAnchorData().base.puzzle_price);
        PuzzleStateEntity puzzleStateEntity = new PuzzleStateEntity();
        // A fresh entity per block keeps the slots independent; each block stores its index string
        // and the price found at its own position.
        int sLeftUp = TranslateUtil.getPuzzlePosition("0001");
        puzzleStateEntity.puzzle_index = "0001";
        puzzleStateEntity.puzzle_price = puzzlePrices[sLeftUp];
        callHeartState[sLeftUp] = puzzleStateEntity;

        puzzleStateEntity = new PuzzleStateEntity();
        int sRightUp = TranslateUtil.getPuzzlePosition("0010");
        puzzleStateEntity.puzzle_index = "0010";
        puzzleStateEntity.puzzle_price = puzzlePrices[sRightUp];
        callHeartState[sRightUp] = puzzleStateEntity;

        puzzleStateEntity = new PuzzleStateEntity();
        int sLeftDown = TranslateUtil.getPuzzlePosition("0100");
        puzzleStateEntity.puzzle_index = "0100";
        puzzleStateEntity.puzzle_price = puzzlePrices[sLeftDown];
        callHeartState[sLeftDown] = puzzleStateEntity;

        puzzleStateEntity = new PuzzleStateEntity();
        int sRightDown = TranslateUtil.getPuzzlePosition("1000");
        puzzleStateEntity.puzzle_index = "1000";
        puzzleStateEntity.puzzle_price = puzzlePrices[sRightDown];
        callHeartState[sRightDown] = puzzleStateEntity;
    }

    public boolean isProxyMode(){
        // 0 means no proxy; any other value, positive or negative, counts as proxy mode.
        return proxyId != 0;
    }

    public int getProxyId(){
        return proxyId;
    }

    /**
     * 主播/女神的用户数据
     */
    public UserEntity getAnchorData() {
        // Trace: consumer check true and isCaller true returns to_user, true and false returns
        // user; with the check false the choice flips, so a caller gets user and a callee gets
        // to_user. getConsumerData returns the other entity for the same state.
        if (CallUtil.isConsumer(this)) {
            if (isCaller) {
                return to_user;
            } else {
                return user;
            }
        } else {
            if (isCaller) {
                return user;
            } else {
                return to_user;
            }
        }
    }

    /**
     * 消费方的用户数据
     */
    public UserEntity getConsumerData() {
        // Mirror of getAnchorData, e.g. consumer check true and isCaller true gives user here and
        // to_user there.
        if (CallUtil.isConsumer(this)) {
            if (isCaller) {
                return user;
            } else {
                return to_user;
            }
        } else {
            if (isCaller) {
                return to_user;
            } else {
                return user;
            }
        }
    }

    /**
     * 本地用户数据
     */
    public UserEntity getLocalData() {
        // Depends only on isCaller: the caller's side is user and the callee's side is to_user, so
        // getRemoteData returns the other one.
        return isCaller ? user : to_user;
    }

    /**
     * 对方用户数据
     */
    public UserEntity getRemoteData() {
        return isCaller ? to_user : user;
    }

    /**
     * 对方用户头像
     */
    public String getDestUserIcon() {
        // Picks the same entity as getRemoteData, so that entity must be non-null; dest_user_icon
        // is not consulted.
        UserEntity currentUser = isCaller ? to_user : user;
        return currentUser.getUserLogo();
    }

    public boolean isAiProxyAgent() {
        // Compares proxyId as a decimal string with the current user id, e.g. proxyId 1024 matches
        // user id "1024"; a proxyId of 0 returns false before the comparison.
        return isProxyMode() && StringUtil.isEqual(proxyId + "", UserDataCenter.getInstance().getUserId());
    }

    /**
     * Fluent builder: each setter stores one value and returns this; fields never set keep Java
     * defaults (false, 0, null), and proxyId left at 0 means no proxy.
     */
    public static class Builder {
        boolean isCaller;
        boolean isFollow;
        String channel_name;
        String dest_user_icon;
        String dest_user_name;
        String from_user_icon;
        String from_user_name;
        String call_id;
        int consumer_type;
        boolean from_is_vj;
        boolean dest_is_vj;
        String fromId;
        String destId;
        int user_price;
        boolean canChat;
        int proxyId;
        int from_user_vip;
        int dest_user_vip;
        int from_user_type;
        int dest_user_type;
        int from_vip_box_switch;
        int dest_vip_box_switch;
        int call_av_type;
        UserEntity user;
        UserEntity to_user;
        public int real_time_trans_switch;//是否支持翻译
        public int real_time_trans_price;//翻译费用

        public Builder() {
        }

        public Builder fromBoxSwitch(int from_vip_box_switch) {
            this.from_vip_box_switch = from_vip_box_switch;
            return this;
        }

        public Builder destBoxSwitch(int dest_vip_box_switch) {
            this.dest_vip_box_switch = dest_vip_box_switch;
            return this;
        }

        public Builder fromUserType(int from_user_type) {
            this.from_user_type = from_user_type;
            return this;
        }

        public Builder destUserType(int dest_user_type) {
            this.dest_user_type = dest_user_type;
            return this;
        }

        public Builder destUserVip(int dest_user_vip) {
            this.dest_user_vip = dest_user_vip;
            return this;
        }

        public Builder fromUserVip(int from_user_vip) {
            this.from_user_vip = from_user_vip;
            return this;
        }

        public Builder userPrice(int user_price) {
            this.user_price = user_price;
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

        public Builder callId(String callId) {
            this.call_id = callId;
            return this;
        }

        public Builder canChat(boolean canchat) {
            this.canChat = canchat;
            return this;
        }

        public Builder proxyId(int proxyId) {
            this.proxyId = proxyId;
            return this;
        }

        public Builder caller(boolean isCaller) {
            this.isCaller = isCaller;
            return this;
        }

        public Builder channelName(String channelName) {
            this.channel_name = channelName;
            return this;
        }

        public Builder follow(boolean isFollow) {
            this.isFollow = isFollow;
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

        public Builder callAVType(int callAvType) {
            this.call_av_type = callAvType;
            return this;
        }

        /**
         * user and to_user must be set before build(), because the constructor reads the anchor
         * entity's puzzle price during construction.
         */
        public Builder setUser(UserEntity user) {
            this.user = user;
            return this;
        }

        public Builder setToUser(UserEntity toUser) {
            this.to_user = toUser;
            return this;
        }

        public Builder setTranslateSwitch(int state){
            this.real_time_trans_switch = state;
            return this;
        }

        public Builder setTranslatePrice(int price){
            this.real_time_trans_price = price;
            return this;
        }
        /**
         * Each call constructs a new VideoParamBean from the current builder values and runs the
         * puzzle setup again; the builder keeps its values, so it can be reused.
         */
        public VideoParamBean build(){
            return new VideoParamBean(this);
        }
    }
}
