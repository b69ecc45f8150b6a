package com.ixlevex.base.core.constant;

/**
 * Process-wide state in static fields. Values last for the life of the process and start at
 * false, zero or null until something assigns them.
 */
public class AppGlobalData {

    public static boolean FORE_GROUND;//App是否在前台
    public static boolean RONG_INIT;//融云是否初始化
    public static boolean RONG_CONNECTED;//融云是否已连接
    public static boolean URL_UPDATE;//app url是否加载好
    public static boolean FACE_INIT_OK;//美颜是否初始化成功
    public static boolean IS_CLEAR;//直播间是否清屏
    public static boolean INPUT_DIALOG_SHOW;//输入框弹窗是否显示
    public static boolean GAME_DIALOG_SHOW;//游戏弹窗是否显示

    public static String CountryCode;//国家码
    public static double Latitude;//纬度
    public static double Longitude;//经度

    public static int NAVI_HEIGHT;//导航栏高度
    public static long STREAM_START_TIME;//进入直播间的时间
    public static String UPDATE_URL;//更新地址
    public static String mDollId;//mDoll礼物id
}
