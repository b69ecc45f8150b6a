/*
 * Shared integer codes for the live features: permission bit flags, chat font sizes, stream
 * states, barrage, pull and click types, heartbeat and lock values, room message kinds and result
 * codes.
 */
package com.ixlevex.utakemeapp.live;

public class LiveConstant {
    // live permission bit flags
    public static final int PERMISSION_LIVE = 1;
    /**
     * Each permission takes its own bit, so a set of permissions is combined with | and tested
     * with &; for example PERMISSION_LIVE (1) plus PERMISSION_LIVE_CHAT (4) gives 5, and 5 &
     * PERMISSION_LIVE_LOCK (2) is 0.
     */
    public static final int PERMISSION_LIVE_LOCK = 1 << 1;
    public static final int PERMISSION_LIVE_CHAT = 1 << 2;
    public static final int PERMISSION_LIVE_CHAT_VIP = 1 << 3;
    public static final int PERMISSION_LIVE_LIAN_MAI = 1 << 4;
    public static final int PERMISSION_LIVE_LONG_VIDEO = 1 << 5;

    public static final int NOTICE_TYPE_LIVE = 28;
    public static final int DEFAULT_LIVE_CHAT_FONT = 14;
    /**
     * The chat font sizes to choose from run from 13 to 19 in steps of 1; DEFAULT_LIVE_CHAT_FONT
     * (14) is the second entry.
     */
    public static final Integer[] LIVE_CHAT_FONT_ARRAY = new Integer[] {13, 14, 15, 16, 17, 18, 19};

    public static final int TYPE_STATE_PREVIEW = 1;
    public static final int TYPE_STATE_PUSH = 2;
    public static final int TYPE_STATE_PUSH_END = 3;
    public static final int ACTIVE_END_ON_CLICK = 100;
    public static final int ACTIVE_END_ON_SCROLL = 101;

    //barrage live_barrage_type
    public static final int BARRAGE_ROOM = 0;
    public static final int BARRAGE_TRF_UN = 1;
    public static final int BARRAGE_TRF = 2;

    public static final int CLICK_TYPE_CURRENT = 1;
    public static final int CLICK_TYPE_PUSH = 2;
    /**
     * These type codes use three-digit values (111, 222, 333, and 444 below), so they cannot be
     * mistaken for the small 1 to 4 codes in this class.
     */
    public static final int TYPE_SERVE = 111;
    public static final int TYPE_PUSH_END = 222;
    public static final int TYPE_BLACK = 333;
    public static final int HEART_BEAT_TIME_BASE = 30;
    public static final int HEART_BEAT_TIME_LIANMAI = 5;
    public static final int LIVE_LOCK_TIMES = 2;
    public static final int LIVE_LOCK_TIME = 1;

    public static final int ROOM_MSG_ENTER = 0;
    public static final int ROOM_MSG_QUIT = 1;

    public static final int PULL_TYPE_NORMAL = 1;
    public static final int PULL_TYPE_LOCK_TIME = 2;
    public static final int PULL_TYPE_LOCK_TIMES_UN = 3;
    public static final int PULL_TYPE_LOCK_TIMES = 4;

    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAIL = -1;

    public static final int CALL_WITH_FINISH = 1;
    //余额不足
    public static final int LIVE_END_MONEY_NOT = 4;
    public static final int LIVE_END_HEART = 3;
    public static final int TYPE_END_AND_PLAY_GAME = 444;
}
