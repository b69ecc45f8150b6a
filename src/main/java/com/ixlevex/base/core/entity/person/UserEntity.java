/*
 * Represents one user as Gson reads it from a payload with base, personal, detail, extra,
 * relation, state, live, identity, openfans and chat objects, and also serves as a list adapter
 * item. Equality and hashing go only through base.user_id, so instances with the same id match in
 * sets and lookups whatever their other data. base, relation, openfans and chat are created up
 * front while the other parts stay null unless sent. Several helpers below return null, 0 or false
 * instead of throwing when a part is missing.
 */
package com.ixlevex.base.core.entity.person;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.live.LiveEntity;
import com.ixlevex.base.core.util.LiveUtil;
import com.ixlevex.base.core.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户实体
 */
public class UserEntity implements Serializable, MultiItemEntity {
    @SerializedName("base")
    @Expose
    public BaseEntity base = new BaseEntity();

    @SerializedName("personal")
    @Expose
    public PersonEntity personal;

    @SerializedName("detail")
    @Expose
    public DetailEntity detail;

    @SerializedName("extra")
    @Expose
    public Extra extra;

    @SerializedName("relation")
    @Expose
    public RelationEntity relation = new RelationEntity();

    @SerializedName("state")
    @Expose
    public StateEntity state;

    @SerializedName("live")
    @Expose
    public LiveEntity live;

    @SerializedName("identity")
    @Expose
    public Identity identity;

    @SerializedName("openfans")
    @Expose
    public OpenFansEntity openfans = new OpenFansEntity();

    @SerializedName("chat")
    @Expose
    public PersonChatEntity chat = new PersonChatEntity();

    // 仅有用户ID
    public boolean onlyId;
    // 是否处于选中状态
    public boolean isSelected;

    // 用于adapter
    @Override
    public int getItemType() {
        // Always 0, so adapters that branch on item type treat every user as the same item type.
        return 0;
    }

    /**
     * Sets base again after the field initializer; Gson uses this no-arg constructor, so a payload
     * without base still yields a non-null base with a null user_id.
     */
    public UserEntity() {
        this.base = new BaseEntity();
    }

    /**
     * Compares by user id through StringUtil.isEqual, so two UserEntity objects with the same id
     * are equal even if every other field differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof UserEntity) {
            return StringUtil.isEqual(((UserEntity)obj).getUserId(), this.getUserId());
        } else {
            return false;
        }
    }

    /**
     * Hashes only the user id, using 0 for a null id, in line with equals, so same-id users fall
     * into the same HashSet or HashMap bucket.
     */
    @Override
    public int hashCode() {
        String userId = getUserId();
        return userId == null ? 0 : userId.hashCode();
    }

    /**
     * Catches the NullPointerException from a null base and returns null; getUserName and
     * getUserLogo follow the same pattern.
     */
    public String getUserId() {
        try {
            return base.user_id;
        } catch (Exception e) {
            return null;
        }
    }


    public String getUserName() {
        try {
            return base.user_name;
        } catch (Exception e) {
            return null;
        }
    }

    public String getUserLogo() {
        try {
            return base.user_logo;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 以下为便捷方法
     */

    public boolean isPcLive() {
        // Returns false when live is null or LiveUtil.isLivePc throws, as any exception is caught;
        // otherwise the answer is LiveUtil's verdict on live_type.
        try {
            return LiveUtil.isLivePc(live.live_type);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Delegates to BaseEntity.isUserAnchor; unlike the getters above, a null base throws
     * NullPointerException here rather than returning false.
     */
    public boolean isUserAnchor() {
        return base.isUserAnchor();
    }

    /**
     * Reports 0 when no live object was parsed, otherwise the live_cur_people count as sent.
     */
    public int getLiveCurrentPeople() {
        if(live == null){
            return 0;
        } else {
            return live.live_cur_people;
        }
    }

    /**
     * Reads base directly with no null guard, so a null base throws here.
     */
    public int getUserType(){
        return base.user_type;
    }

    /**
     * Returns true only for is_follow == 1; a null relation or any other value, including -1,
     * gives false.
     */
    public boolean isFollow() {
        return relation != null && relation.is_follow == 1;
    }

    /**
     * Writes 1 or 0, replacing any other code such as -1, and does nothing when relation is null.
     */
    public void setIsFollow(boolean isFollow) {
        if (relation == null) return;
        relation.is_follow = (isFollow) ? 1 : 0;
    }

    /**
     * openfans开关是否打开
     */
    public boolean isOpenFansSwitchOpen() {
        // Catches the NullPointerException from a null openfans and returns false, so only
        // openfans_switch == 1 counts as open.
        try {
            return openfans.openfans_switch == 1;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Creates openfans when it is null so the write always lands, then stores 1 for open and 0 for
     * closed, which isOpenFansSwitchOpen reads back.
     */
    public void setOpenFansSwitchOpen(boolean open) {
        if (openfans == null) {
            openfans = new OpenFansEntity();
        }
        if (open) {
            openfans.openfans_switch = 1;
        } else {
            openfans.openfans_switch = 0;
        }
    }


    /**
     * Holds fields from the extra object. cover and label_list start empty, so they are non-null
     * when absent, while rerun, album, position and rec_topup stay null unless sent; extra itself
     * is not pre-created.
     */
    public static class Extra implements Serializable {
        @SerializedName("is_chat_forbidden")
        @Expose
        public int is_chat_forbidden;

        @SerializedName("chat_forbidden_vip_in_live")
        @Expose
        public int chat_forbidden_vip_in_live;

        @SerializedName("chat_forbidden_level_in_live")
        @Expose
        public int chat_forbidden_level_in_live;

        @SerializedName("fans_num")
        @Expose
        public int fans_num;

        @SerializedName("follow_num")
        @Expose
        public int follow_num;

        @SerializedName("cover")
        @Expose
        public List<CoverEntity> cover = new ArrayList<>();

        @SerializedName("rerun")
        @Expose
        public ReplayEntity rerun;

        @SerializedName("label_list")
        @Expose
        public List<LabelEntity> label_list = new ArrayList<>();

        @SerializedName("album")
        @Expose
        public AlbumEntity album;

        // 定位
        @SerializedName("position")
        @Expose
        public PositionEntity position;

        // 推荐充值项
        @SerializedName("rec_topup")
        @Expose
        public RecommendTopUpEntity rec_topup;

    }

}
