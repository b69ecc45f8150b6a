/*
 * Describes one stream-control entry with an icon resource, display text, and either a numeric id
 * compared against the constants here or an effect name. The id codes are not contiguous: 9 is
 * unused, BLUR jumps to 100, and GIFT_MSG and SHARE sit at 15 and 16.
 */
package com.ixlevex.utakemeapp.bean;

public class StreamOperateBean {

    public static final int FLASH = 0;
    public static final int MIC = 1;
    public static final int SWITCH = 2;
    public static final int BT = 3;
    public static final int LOCK = 4;
    public static final int MUSIC = 5;
    public static final int SOUND = 6;
    public static final int SOUND_EFFECT = 7;
    public static final int FACE = 8;
    public static final int DEFI = 10;
    public static final int NOT_SPEAK = 11;//禁言
    public static final int NOT_DISTURB = 12;//勿扰
    public static final int STICKER = 13;
    public static final int MIRROR = 14;
    public static final int BLUR = 100;
    public static final int SHARE = 16;
    public static final int GIFT_MSG = 15;

    public int resId;
    public String content;
    public int id;
    public String effect_name;

    public StreamOperateBean(int id, int resId, String content) {
        this.id = id;
        this.resId = resId;
        this.content = content;
    }

    /**
     * Sets effect_name instead of id, so id keeps its default 0, which is the same value as FLASH.
     */
    public StreamOperateBean(String name, int resId, String content) {
        this.effect_name = name;
        this.resId = resId;
        this.content = content;
    }
}
