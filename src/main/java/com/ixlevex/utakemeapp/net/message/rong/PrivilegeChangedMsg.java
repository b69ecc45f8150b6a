/*
 * Privilege change notice with lock and end times, a source and a permission value.
 */
package com.ixlevex.utakemeapp.net.message.rong;

public class PrivilegeChangedMsg {
    public long lock_time;
    public int from;
    public int permission;
    /**
     * Values for from: 2 when triggered by the back end, 1 when set by an admin.
     */
    public static final int CHANGE_PRIVILEGE_FROM_BACK = 2; //解除禁麦由后台触发
    public static final int TALK_PRIVILEGE_FROM_ADMIN = 1;
    public long end_time;
}
