/*
 * Models a video opus in a feed: the author user, the opus detail and a cell_type from JSON, plus
 * client-side source and expand state. It adapts that data to the recommend, banner and multi-item
 * interfaces by delegating each getter to opus or user, and returns fixed values where no data
 * backs a getter. Equality and hashing use only opus.opus_id. The nested types hold the detail
 * record, the per-type link extras read from the extra string, and the reward-ad config.
 */
package com.ixlevex.utakemeapp.data.newdata.opus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.base.core.entity.Linkable;
import com.ixlevex.base.core.entity.live.LiveAdRuleResp;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.RecommendBean;

import java.io.Serializable;

/**
 * OPUS data
 *
 */
public class OpusEntity extends IndexCell.BaseCell implements Serializable, RecommendBean, Bannerable, MultiItemEntity {

    @Expose
    @SerializedName("user")
    public UserEntity user;

    @Expose
    @SerializedName("opus")
    public OpusDetailEntity opus;

    @Expose
    @SerializedName("cell_type")
    public int cell_type;

    public int source;// 横向滑动来源

    public boolean isExpand; // 标记是否被展开

    /**
     * Reads user.base directly, so user and its base must be set before this is called; the author
     * getters below guard only against a null user.
     */
    @Override
    public String getLogo() {
        return user.base.user_logo;
    }

    /**
     * No display name is supplied here; getAuthorName supplies the author's name instead.
     */
    @Override
    public String getName() {
        return null;
    }

    /**
     * Like the other detail getters, this dereferences opus without a check, so opus must be
     * non-null.
     */
    @Override
    public String getDesc() {
        return opus.opus_content;
    }

    @Override
    public int getViewNum() {
        return opus.play_num;
    }


    /**
     * Only an is_like of exactly 1 counts as liked; 0 or any other value returns false.
     */
    @Override
    public boolean isLike() {
        return opus.is_like == 1;
    }

    @Override
    public int getLikeNum() {
        return opus.like_num;
    }

    @Override
    public long getDuration() {
        return opus.duration;
    }

    @Override
    public String getCover() {
        return opus.cover;
    }

    /**
     * These are fixed answers: every opus reports itself free, with price 0, uid 0 and no link (a
     * null link and link type 0).
     */
    @Override
    public boolean isFree() {
        return true;
    }

    @Override
    public long getUniId() {
        return 0;
    }

    @Override
    public int getPrice() {
        return 0;
    }

    @Override
    public String getLink() {
        return null;
    }

    @Override
    public int getLinkType() {
        return 0;
    }


    @Override
    public String getAuthorName() {
        return user == null ? null : user.base.user_name;
    }

    @Override
    public String getAuthorId() {
        return user == null ? null : user.getUserId();
    }

    @Override
    public int getId() {
        return opus.opus_id;
    }

    @Override
    public String getBannerImgUrl() {
        return opus.cover;
    }

    /**
     * setLoaded below stores nothing, so isLoaded always reports false.
     */
    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void setLoaded(boolean isLoaded) {
    }

    /**
     * Returns 2 regardless of opus.assoc_type.
     */
    @Override
    public int getAssocType() {
        return 2;
    }

    /**
     * Two entities are equal when their opus ids match, whatever their users or other fields hold.
     * If either opus is null, the dereference throws, the catch swallows the exception and the
     * result is false. For example, opus_id 42 on both sides gives true.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof OpusEntity) {
            try {
                OpusEntity item = (OpusEntity) obj;
                if (opus.opus_id == item.opus.opus_id) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Stays consistent with equals: equal entities share the hash opus_id (42 hashes to 42), and a
     * null opus hashes to 0.
     */
    @Override
    public int hashCode() {
        return opus == null ? 0 : opus.opus_id;
    }

    /**
     * View type 1 for the multi-item adapter, distinct from the 6 that OpenFansCell uses.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Detail record of one opus from JSON; assoc_type selects how the extra string is read,
     * following the constants below.
     */
    public static class OpusDetailEntity implements Serializable {
        /**
         * 视频作品的关联类型 1 无关联 2 关联游戏
         */
        public static final int OPUS_ASSOC_TYPE_COMMON = 1;
        public static final int OPUS_ASSOC_TYPE_GAME = 2;
        // 地址关联的类型
        public static final int OPUS_ASSOC_TYPE_LOCATION = 3;
        // 星计划视频类型
        public static final int OPUS_ASSOC_TYPE_OPEN_FANS = 4;
        public static final int OPUS_ASSOC_TYPE_WEB = 5;

        @Expose
        @SerializedName("opus_id")
        public int opus_id;
        @Expose
        @SerializedName("opus_content")
        public String opus_content;
        @Expose
        @SerializedName("share_num")
        public int share_num;
        @Expose
        @SerializedName("like_num")
        public int like_num;
        @Expose
        @SerializedName("comment_num")
        public int comment_num;
        // 作品的播放量
        @Expose
        @SerializedName("play_num")
        public int play_num;
        @Expose
        @SerializedName("create_time")
        public long create_time;
        @Expose
        @SerializedName("is_like")
        public int is_like;

        /**
         * 关联类型
         */
        @Expose
        @SerializedName("assoc_type")
        public int assoc_type;
        /**
         * 扩展字段 内容按关联类型解析
         */
        @Expose
        @SerializedName("extra")
        public String extra;
        @Expose
        @SerializedName("opus_type")
        public int opus_type;
        /**
         * 视频的时长 只有视频类型有效
         */
        @Expose
        @SerializedName("duration")
        public long duration;

        /**
         * 视频上传状态 只有视频类型有效
         */
        @Expose
        @SerializedName("state")
        public int state;
        @Expose
        @SerializedName("cover")
        public String cover;

        /**
         * 视频地址 只有视频类型有效
         */
        @Expose
        @SerializedName("source_url")
        public String source_url;

        /**
         * 视频作品的其他配置项
         */
        @Expose
        @SerializedName("config")
        public OpusConfig config;

        /**
         * 单视频下的解锁主播相关信息
         */
        @Expose
        @SerializedName("reward_gift")
        public OpenFansInfoEntity.UnlockGift reward_gift;
    }

    /**
     * Extra payload for open-fans links, exposed as a Linkable: uid is the Vid, the description is
     * the video title, and the link type is 4, the same value as OPUS_ASSOC_TYPE_OPEN_FANS.
     */
    public static class OpenFansExtra implements Serializable, Linkable {
        /**
         * VideoTitle : 剧情
         * Vid : 95
         */
        @Expose
        @SerializedName("VideoTitle")
        public String VideoTitle;
        @Expose
        @SerializedName("Vid")
        public int Vid;

        @Override
        public int getUid() {
            return Vid;
        }

        /**
         * The label comes from a string resource, so it follows the app's locale.
         */
        @Override
        public String getLinkName() {
            return ResourceUtil.getStringFromRes(R.string.text_open_fan_name);
        }

        @Override
        public String getLinkDesc() {
            return VideoTitle;
        }

        @Override
        public int getLinkType() {
            return 4;
        }

        @Override
        public int getTypeSrc() {
            return R.drawable.icon_link_type_open_fan;
        }
    }

    /**
     * 视频作品的其他配置项
     */
    public static class OpusConfig implements Serializable  {

        @Expose
        @SerializedName("clipme_reward_ad_switch")
        public int clipme_reward_ad_switch;//视频看完奖励广告开关

        @Expose
        @SerializedName("clipme_reward_ad_rule")
        public LiveAdRuleResp clipme_reward_ad_rule;//视频看完奖励广告规则

    }


    /**
     * 关联游戏的扩展字段
     */
    public static class GameExtra implements Serializable, Linkable {

        /**
         * Linkable view of a game link: uid is game_id, the description is game_name, and the link
         * type is 2, matching OPUS_ASSOC_TYPE_GAME.
         */
        @Expose
        @SerializedName("game_id")
        public int game_id;
        @Expose
        @SerializedName("game_name")
        public String game_name;
        @Expose
        @SerializedName("chksum_play")
        public String chksum_play;

        @Override
        public int getUid() {
            return game_id;
        }

        @Override
        public String getLinkName() {
            return ResourceUtil.getStringFromRes(R.string.text_game);
        }

        @Override
        public String getLinkDesc() {
            return game_name;
        }

        @Override
        public int getLinkType() {
            return 2;
        }

        @Override
        public int getTypeSrc() {
            return R.drawable.icon_link_type_game;
        }

    }
}
