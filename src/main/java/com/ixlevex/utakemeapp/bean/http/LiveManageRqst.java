/*
 * Moderation request for a target user, with a lock type, a remark and a lock_time held as a long.
 */
package com.ixlevex.utakemeapp.bean.http;

public class LiveManageRqst extends BaseRqst {
    public String target_id;
    public int lock_type;         //  禁声 1：1直播时禁言  2：游戏直播时禁言
    public String remark;           // 通知
    public long lock_time;
}
