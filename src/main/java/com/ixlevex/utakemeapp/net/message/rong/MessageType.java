/*
 * Groups integer codes for message kinds. TypeUi covers shown messages and TypeThrough covers
 * pass-through messages such as calls, barrages, red packets and notices.
 */
package com.ixlevex.utakemeapp.net.message.rong;

public interface MessageType {
    interface TypeUi {
        int ORDER_MSG = 1;
        int SERVICE_MSG = 3;
    }

    /**
     * Codes are not in numeric order and some numbers are skipped, such as 8 and 20.
     */
    interface TypeThrough {
        int CALL_MSG = 1;
        int BLUE_TOOTH_MSG = 2;
        int BLUR_MSG = 3;
        int TIME_NOT_ENOUGH_MSG = 4;
        int USER_BLACK = 5;
        int SYSTEM_NOTICE = 6;
        int LIVE_WATCH_KICK = 10;
        int BARRAGE = 7;
        int SEND_LOGCAT = 9;
        int LIVE_ADD_RED_PACKET = 11;
        int LIVE_CHANGE_LOCK = 12;
        int LIVE_BT_INVITE = 13;
        int LIVE_BT_END = 14;
        int LIAN_MAI_MSG = 15;
        int RED_PACKET_RECORD = 16;
        int RED_RAIN = 17;
        int RED_RAIN_RECORD = 18;
        int TYPE_PUSH_MARQUEE = 19;//跑马灯
        int TYPE_LIVE_CHANGE_LOCK_BY_ADMIN=21;//客服操作主播房间为密码房
        int TYPE_KICK_BAN_BLOCK_USER = 22;//踢出 禁言 拉黑用户 后台推送
        int ADD_CHAT_FORBIDDEN = 23;

        int TYPE_VIP_CHANGE = 24;//VIP 等级改变
        int TYPE_LEVEL_UP = 25;//用户升级

        int TYPE_BEAUTY_SWITCH = 29;//是否开启美颜
        int TYPE_DRIFT_DIAGRAM = 30;
        int TYPE_TOP_MSG = 31;//主播顶部公告

        /**
         * Both names hold 32, so either works as the low-balance code, but a switch can list only
         * one of them.
         */
        int LM_TIME_NOT_ENOUGH_MSG = 32;//连麦余额不足
        int TYPE_LM_NOT_ENOUGH = 32;//连麦余额不足

        int TYPE_PUZZLE_MSG = 33;  // 拼图
        int TYPE_TYPE_LIVE_RECORD = 34;  //直播间录制
        int TYPE_TRANS_MSG = 35;  //通话中翻译
        int TYPE_PRIVILEGE_CHANGED = 36;
        int TYPE_AI_PROXY_SVGA = 37; //AI 代理 奖励svga
        int TYPE_AI_PROXY_GIFT = 38; //AI 代理 免费获得礼物
        int TYPE_LIVE_GAME_NOTICE = 39;
        int TYPE_RECOMMEND_CALL = 40;        // 私信推荐
        int TYPE_COMMON_POP_UP = 41;       //通用弹窗
    }
}
