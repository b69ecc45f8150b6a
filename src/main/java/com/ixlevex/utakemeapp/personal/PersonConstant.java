/*
 * Integer codes for user sex, user tags, presence states, history record types and person-center
 * scenes, plus a map from history types to navigation label resources. Several groups reuse the
 * same small numbers, so a code only has meaning alongside the field it is compared with.
 */
package com.ixlevex.utakemeapp.personal;

import com.ixlevex.utakemeapp.R;

import java.util.HashMap;
import java.util.Map;

public class PersonConstant {

    //性别 -- 男
    public static final int USER_SEX_BOY = 1;

    //性别 -- 女
    public static final int USER_SEX_GIRL = 2;

    //性别 -- 未知
    public static final int USER_SEX_UNKNOWN = 3;

    //性别 -- 男
    public static final int USER_SEX_MALE = 1;

    //性别 -- 女
    public static final int USER_SEX_FEMALE = 2;

    //用户标签 -- 可爱
    public static final int TAG_CUTE = 1;

    //用户标签 -- 环球
    public static final int TAG_GLOBAL = 2;

    /**
     * Shares the value 1 with TAG_CUTE and USER_SEX_BOY. The constant itself does not tell which
     * group a stored 1 belongs to.
     */
    public static final int USER_TAG_CUTE = 1;

    /**
     * Reuses 2, the same value as TAG_GLOBAL and USER_SEX_GIRL.
     */
    public static final int USER_TAG_HOT = 2;

    /**
     * 在线
     */
    public static final int USER_STATE_ONLINE = 1;

    /**
     * 勿扰
     */
    public static final int USER_STATE_NOT_DISTURB = 2;

    /**
     * 忙线中
     */
    public static final int USER_STATE_BUSY = 3;

    /**
     * 离线
     */
    public static final int USER_STATE_OFFLINE = 4;

    /**
     * 直播中
     */
    public static final int USER_STATE_LIVE = 5;




    /**
     * 历史记录常量
     */
    public static final class RecordHistory {

        /**
         * 首页
         */
        public static final int TYPE_HOME_PAGE = 1;

        /**
         * 作品
         */
        public static final int TYPE_OPUS = 2;

        /**
         * 约开心
         */
        public static final int TYPE_OPEN_FANS = 3;

        /**
         * 作品点赞
         */
        public static final int TYPE_OPUS_LIKE = 4;

        /**
         * 约开心收藏
         */
        public static final int TYPE_OPEN_FANS_COLLECT = 5;

        /**
         * A mutable HashMap filled once by the static block below. Only home page, opus and
         * open-fans types get entries, so looking up TYPE_OPUS_LIKE or TYPE_OPEN_FANS_COLLECT
         * returns null.
         */
        public static final Map<Integer, Integer> HISTORY_TYPE_MAP = new HashMap<>();

        static {
            // Each value is a string resource id from R, used as the label for that history type.
            HISTORY_TYPE_MAP.put(TYPE_HOME_PAGE, R.string.text_record_nav_home_page);
            HISTORY_TYPE_MAP.put(TYPE_OPUS, R.string.text_record_nav_opus);
            HISTORY_TYPE_MAP.put(TYPE_OPEN_FANS, R.string.text_record_nav_open_fans);
        }
    }












    /**
     * Scene codes are distinct and run from 0 to 19 without gaps; DEFAULT is 0.
     */
    public interface PersonCenterScene {
        /**
         * 默认
         */
        int DEFAULT = 0;

        /**
         * 约开心
         */
        int OPEN_FANS = 1;

        /**
         * 作品
         */
        int OPUS = 2;

        /**
         * 视频推荐
         */
        int VIDEO_RECOMMEND = 3;

        /**
         * 收支明细
         */
        int INCOME_OUTCOME = 4;

        /**
         * 用户列表
         */
        int USER_LIST = 5;

        /**
         * 个人信息
         */
        int PERSON_INFO_SELF = 6;

        /**
         * 搜索
         */
        int USER_SEARCH = 7;

        /**
         * 个人中心首页-约开心tab页
         */
        int INDEX = 8;

        /**
         * 作品评论
         */
        int OPUS_COMMENT = 9;

        /**
         * 消息-聊天页
         */
        int MESSAGE_TALK = 10;

        /**
         * 互动
         */
        int INTERACT = 11;

        /**
         * 通话记录
         */
        int CALL_HISTORY = 12;

        /**
         * 排行榜
         */
        int RANK = 13;

        /**
         * 直播列表
         */
        int LIVE = 14;

        /**
         * 直播间结束页
         */
        int LIVE_END_ANCHOR = 15;

        /**
         * 直播间结束页推荐列表
         */
        int LIVE_END_RECOMMEND = 16;

        /**
         * 邀请页
         */
        int SHARE_MESSAGE = 17;

        /**
         * 访问记录
         */
        int VISIT_HISTORY = 18;

        /**
         * 回放列表
         */
        int REPLAY = 19;
    }
}
