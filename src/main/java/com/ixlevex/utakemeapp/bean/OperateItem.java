/*
 * Pairs an operation id with its display name; the ten OPERATE_ constants, numbered 1 to 10, are
 * the ids for actions named ban, block, kick, report, black, mute and the four ban variants.
 */
package com.ixlevex.utakemeapp.bean;

public class OperateItem {
    public static final int OPERATE_BAN = 1;
    public static final int OPERATE_BLOCK = 2;
    public static final int OPERATE_KICK = 3;
    public static final int OPERATE_REPORT = 4;
    public static final int OPERATE_BLACK = 5;
    public static final int OPERATE_MUTE = 6;
    public static final int OPERATE_BAN_CALL = 7;
    public static final int OPERATE_BAN_LIVE = 8;
    public static final int OPERATE_BAN_WATCH = 9;
    public static final int OPERATE_BAN_CHAT = 10;
    public int operate_id;
    public String operate_name;

    public OperateItem(int operate_id, String operate_name) {
        this.operate_id = operate_id;
        this.operate_name = operate_name;
    }


}
