/*
 * Groups the integer codes used by the home screen: banner kinds, navigation types, list and item
 * types, cell display types, request codes and user flags. Codes are only unique within a group:
 * several groups reuse 1, 2 and 10. A code from one group must not be compared against a constant
 * from another.
 */
package com.ixlevex.utakemeapp.home;

public class HomeConstant {

    /**
     * Banner kinds 1 to 3.
     */
    public static final int BANNER_TYPE_HOME = 1;
    public static final int BANNER_TYPE_AD = 2;
    public static final int BANNER_TYPE_GAME = 3;

    /**
     * Navigation types run from 1 to 17. They skip 6 and 7, so a switch over them has no case for
     * those values.
     */
    public static final int NAV_TYPE_CALL = 1;
    public static final int NAV_TYPE_LIVE = 2;
    public static final int NAV_TYPE_FOLLOW = 3;
    public static final int NAV_TYPE_CALL_SEARCH = 4;
    public static final int NAV_TYPE_LIVE_SEARCH = 5;
    public static final int NAV_TYPE_GAME = 8;
    public static final int NAV_TYPE_EVENT = 9;
    public static final int NAV_TYPE_END_LIVE = 10;
    public static final int NAV_TYPE_LIVE_FLOW = 11;
    public static final int NAV_TYPE_FOLLOW_FLOW = 12;
    public static final int NAV_COMMON_TYPE_CLIP_ME = 13; //开播详情 公共type
    public static final int NAV_SOCIAL_TYPE_OPEN_FANS = 14;   //开播 广场类型 粉丝
    public static final int NAV_SOCIAL_TYPE_PLAYLET = 15;     //开播 广场类型 短剧
    public static final int NAV_SOCIAL_TYPE_TIME_LINE = 16;   //开播 广场类型 时间线

    public static final int NAV_END_CALL = 17;   //结束视频通话


    /**
     * List states; 2 is not defined between TYPE_NORMAL and TYPE_WAIT.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_WAIT = 3;


    /**
     * 广告列表类型
     **/
    public static final int TYPE_CLICK_FREE = 1;
    public static final int TYPE_CLICK_AD = 2;

    /**
     * 首页Type：1:通话 2:直播 3:关注 4:通话搜索主播 5:直播搜索主播 10:结束开播
     */
    public static final int TYPE_CALL = 1;
    public static final int TYPE_LIVE = 2;
    public static final int TYPE_FOLLOW = 3;
    public static final int TYPE_CALL_SEARCH = 4;
    public static final int TYPE_LIVE_SEARCH = 5;

    /**
     * TYPE_AD and TYPE_LIVE both equal 2, so one switch cannot list them as separate cases.
     */
    public static final int TYPE_AD = 2;
    public static final int TYPE_GAME = 8;
    public static final int TYPE_EVENT = 9;
    // 结束开播
    public static final int TYPE_END_LIVE = 10;
    // 抽奖开始
    public static final int LOTTERY_START = 10000;


    /**
     * item Type 类型 1:正常type，2:banner，3:广告，4:游戏轮播
     * 5:轮播中间的固定Banner(导航Adapter 顶部) ItemType-NAV
     **/
    public static final int ITEM_NORMAL = 1;
    public static final int ITEM_BANNER = 2;
    public static final int ITEM_AD = 3;
    public static final int ITEM_GAME = 4;
    public static final int ITEM_MID_BANNER = 5;
    public static final int ITEM_OPEN_FANS = 6;


    /**
     * Request codes are consecutive from 0x2000 (8192) up to 0x2004 (8196).
     */
    public static final int REQUEST_HOME_BASE = 0x2000;
    public static final int REQUEST_HOME_FOR_SHORT_VIDEO = 0x2001;
    public static final int REQUEST_HOME_FOR_LONG_VIDEO = 0x2002;
    public static final int REQUEST_LONG_VIDEO_FOR_FREE = 0x2003;
    public static final int REQUEST_LONG_VIDEO_FOR_PAY = 0x2004;

    /**
     * 用户标识 0非业务员  1业务员
     **/
    public static final int USER_NORMAL = 0;
    public static final int USER_SERVICE = 1;


    /**
     * Items Type 具体展示Cell Type
     * 1:通话 2:直播 3:广告 4:游戏轮播 5:房间活动 6:关注用户(通话或直播) 9:房间粉丝活动 10:粉丝房间Cell
     */
    public static final int CELL_TYPE_CALL = 1;
    public static final int CELL_TYPE_LIVE = 2;
    public static final int CELL_TYPE_AD = 3;
    public static final int CELL_TYPE_GAME = 4;
    public static final int CELL_TYPE_EVENT = 5;
    public static final int CELL_TYPE_FOLLOW = 6;
    public static final int CELL_TYPE_OPUS = 7;
    public static final int CELL_TYPE_LIVE_FLOW = 8;
    public static final int CELL_TYPE_OPENFANS_USER = 9;  //开播 公共type 粉丝房间活动
    public static final int CELL_TYPE_OPENFANS = 10;    // 开播 公共type 粉丝房间列表


}
