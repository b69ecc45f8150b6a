/*
 * Request to end a live or a call. flag starts at 1, and callers can change it only to FLAG_CALL
 * (2), because the normal constant is private.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class EndLiveRqst extends BaseRqst {
    private static final int FLAG_NORMAL = 1;
    public static final int FLAG_CALL = 2;
    public String live_id;
    public String call_id;
    public int end_type_extra; //后台区分申请离开场and强制离开场,2为申请离开场
    public int flag = FLAG_NORMAL;
}
