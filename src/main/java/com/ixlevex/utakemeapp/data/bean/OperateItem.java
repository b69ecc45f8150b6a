/*
 * Menu entry in a user detail sheet that pairs an int code with a display label. The class defines
 * ten codes, 1 to 10 with no gaps, as OPERATE_ constants.
 */
package com.ixlevex.utakemeapp.data.bean;

/**
 * 类描述：用户详情操作item
 */

public class OperateItem {
    public static final int OPERATE_BAN = 1; // 禁言
    public static final int OPERATE_BLOCK = 2; // 解除送礼
    public static final int OPERATE_KICK = 3; // 踢出房间
    public static final int OPERATE_REPORT = 4; // 举报
    public static final int OPERATE_BLACK = 5; // 黑名单
    public static final int OPERATE_MUTE = 6; // 解除禁言
    public static final int OPERATE_BAN_CALL = 7; // 禁止语音
    public static final int OPERATE_BAN_LIVE = 8; // 禁止直播
    public static final int OPERATE_BAN_WATCH = 9; // 禁止观看
    public static final int OPERATE_BAN_CHAT = 10; // 禁止聊天

    public int operate_id;
    public String operate_name;

    /**
     * Nothing checks operate_id against the constants; any int is stored.
     */
    public OperateItem(int operate_id, String operate_name) {
        this.operate_id = operate_id;
        this.operate_name = operate_name;
    }
}
