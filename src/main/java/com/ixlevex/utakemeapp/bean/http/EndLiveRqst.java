/*
 * Request to end a live or a call. The constructor sets flag to FLAG_NORMAL (1) and end_type_extra
 * to 0. FLAG_NORMAL is private, so FLAG_CALL (2) is the only flag constant other classes can name.
 */
package com.ixlevex.utakemeapp.bean.http;

public class EndLiveRqst extends BaseRqst {

    public String live_id;

    public static final int FLAG_CALL = 2;
    private static final int FLAG_NORMAL = 1;  // 仅个体使用

    // 挂断通话
    public int flag;
    public String call_id;
    // 通话-挂断操作 0:普通挂断 1:好评挂断,2:第一次挂断弹出”掌声喝彩”时间刚好截止后自动提交 3:通话中 点击中断一个人语音视频时，后台提示中断
    public int end_type_extra;

    public EndLiveRqst() {
        this.end_type_extra = 0;
        flag = FLAG_NORMAL;
    }
}
