/*
 * Stream control panel item with an int id or an effect name, an int resource value and a content
 * string. The constants are distinct ids, not indexes: 9 is unused, STICKER is 13 and MIRROR 14,
 * and BLUR jumps to 100.
 */
package com.ixlevex.utakemeapp.data.bean;

/**
 * 类描述：直播间音频，视频编辑，贴费见，蓝牙，特效，禁声，请勿打扰等公用item
 */

public class StreamOperateBean {
    public static final int FLASH = 0;
    public static final int MIC = 1;
    public static final int SWITCH = 2;
    public static final int BT = 3;
    public static final int LOCK = 4;
    public static final int MUSIC = 5;
    public static final int SOUND = 6; // 音效
    public static final int SOUND_EFFECT = 7; // 声音特效
    public static final int FACE = 8; // 美颜
    public static final int DEFI = 10;
    public static final int NOT_SPEAK = 11; // 禁声指令
    public static final int NOT_DISTURB = 12; // 勿扰模式
    public static final int MIRROR = 14; // 镜像
    public static final int STICKER = 13; // 贴纸
    public static final int GIFT_MSG = 15; // 礼物消息
    public static final int SHARE = 16; // 分享
    public static final int SHOT = 17; // 截屏
    public static final int LIAN_MAI = 18; // 连麦
    public static final int LONG_VIDEO = 19; // 发长视频
    public static final int BLUR = 100; // 背景虚化

    public int id;
    public int resId;
    public String content;
    public String effect_name;

    /**
     * effect_name stays null for items made here.
     */
    public StreamOperateBean(int id, int resId, String content) {
        this.id = id;
        this.resId = resId;
        this.content = content;
    }

    /**
     * id keeps its default 0, which is the same value as FLASH, so check effect_name to tell these
     * items apart.
     */
    public StreamOperateBean(String effect_name, int resId, String content) {
        this.effect_name = effect_name;
        this.resId = resId;
        this.content = content;
    }
}
