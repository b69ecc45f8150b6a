/*
 * Request body that records a tap on an ad, on top of whatever BaseRqst supplies. It says which ad
 * format was shown (ad_type) and where it appeared (ad_from). The AD_FROM_* codes form four groups
 * (banner, reward video, native and interstitial), and each group is numbered from 1. As a result,
 * the same ad_from number names different places under different ad_type values.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class AdClickRecordRqst extends BaseRqst {
    /**
     * 广告类型
     */
    public static final int AD_TYPE_BANNER = 1;
    public static final int AD_TYPE_NATIVE = 2;
    public static final int AD_TYPE_REWARD_VIDEO = 3;
    public static final int AD_TYPE_INTERSTITIAL = 4;

    public static final int AD_FROM_DEFAULT = 0;
    /**
     * 聊天页面
     */
    public static final int AD_FROM_BANNER_CHAT_PAGE = 2;
    /**
     * 消息页面
     */
    public static final int AD_FROM_BANNER_MESSAGE_PAGE = 1;

    public static final int AD_FROM_BANNER_TAP_LIVE = 3;

    public static final int AD_FROM_BANNER_CLIP_ME_RECOMMEND = 4;

    public static final int AD_FROM_BANNER_SOCIAL_OPEN_FANS_RECOMMEND = 5;

    public static final int AD_FROM_BANNER_SOCIAL_OPEN_FANS_FOLLOW = 6;

    public static final int AD_FROM_BANNER_CALL_RECORD = 7;
    public static final int AD_FROM_BANNER_SYSTEM_INTERACT = 8;
    public static final int AD_FROM_BANNER_SYSTEM_MESSAGE = 9;

    public static final int AD_FROM_BANNER_HOME_PERSON = 10;

    public static final int AD_FROM_REWARD_LOTTERY = 1;
    public static final int AD_FROM_REWARD_LIVE = 2;
    public static final int AD_FROM_REWARD_CLIP_ME = 3;


    public static final int AD_FROM_NATIVE_GAME = 1;
    public static final int AD_FROM_NATIVE_CALL = 2;
    public static final int AD_FROM_NATIVE_LIVE = 3;
    public static final int AD_FROM_NATIVE_FOLLOW = 4;
    public static final int AD_FROM_NATIVE_SEARCH_RECOMMEND = 5;
    public static final int AD_FROM_NATIVE_OPEN_FANS_HOT = 6;
    public static final int AD_FROM_NATIVE_OPEN_FANS_NEW = 7;

    public static final int AD_FROM_NATIVE_CLIP_ME_PLAY = 8;

    public static final int AD_FROM_INTERSTITIAL_NOT_POP_UP = 1;

    public static final int AD_FROM_INTERSTITIAL_LIVE_ROOM = 2;

    public static final int AD_FROM_INTERSTITIAL_CLIP_ME_PLAY = 3;

    public int ad_type;
    /**
     * Read only together with ad_type. For example, 2 is AD_FROM_BANNER_CHAT_PAGE under
     * AD_TYPE_BANNER, AD_FROM_REWARD_LIVE under AD_TYPE_REWARD_VIDEO, AD_FROM_NATIVE_CALL under
     * AD_TYPE_NATIVE and AD_FROM_INTERSTITIAL_LIVE_ROOM under AD_TYPE_INTERSTITIAL.
     */
    public int ad_from;

    public AdClickRecordRqst() {
    }

    /**
     * Leaves ad_from at 0, which equals AD_FROM_DEFAULT.
     */
    public AdClickRecordRqst(int ad_type) {
        this.ad_type = ad_type;
    }

    public AdClickRecordRqst(int ad_type, int adFrom) {
        this.ad_type = ad_type;
        this.ad_from = adFrom;
    }
}
