/*
 * Integer codes for event messages. Several fields are not final, so their values can be
 * reassigned at runtime and cannot serve as switch case labels; the final ones can.
 */
package com.ixlevex.utakemeapp.data.bean;

/**
 * 类描述：EventBus event constants
 */
public class EventConstants {
    public static  int REFRESH = 1;
    public static  int DUMP = 2;
    public static final int LISTENER = 3;
    public static final int LOGINOUT = 4;
    public static final int FRIEND = 5; // 主页“好友”fragment刷新
    public static  int LOGINBACK = 6; // 通知去掉匿名登录状态
    public static  int DEVICE = 7; // 重新获取device信息
    public static final int OPEN = 8; // 开启视频通话直播

    public static  int LOGIN_HWPUSH = 1006; // 华为推送_登录调sdk
    public static  int PERSON = 1004; // 设置person后主动拉取接口
    public static  int MAIN_HOME = 1005; // 首页加载任务
    public static final int LOGIN = 1100;
}
