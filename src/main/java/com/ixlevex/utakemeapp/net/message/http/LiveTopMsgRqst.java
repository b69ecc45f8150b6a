/*
 * Request to pin or unpin a message in a live room; action takes ACTION_PIN or ACTION_CANCEL_PIN,
 * and top_msg_type takes one of the TYPE_ constants.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LiveTopMsgRqst extends BaseRqst {

    public static final int ACTION_PIN = 1;
    public static final int ACTION_CANCEL_PIN = 2;

    public static final int TYPE_TEXT_MSG = 1;
    public static final int TYPE_DANMU_MSG = 2;
    public static final int TYPE_GIFT_MSG = 3;
    /**
     * TYPE_SVGA_MSG adds a fourth type, 4, beyond the three listed in the field comment.
     */
    public static final int TYPE_SVGA_MSG = 4;

    public String live_id;
    public int action;//1.置顶 2.取消置顶
    public int top_msg_type; //类型： 1:文字 2:弹窗 3:礼物
    public String top_msg; //置顶的消息内容,json 格式化（除发送时 action 不用，其他时候 action 用）

    public LiveTopMsgRqst(String live_id, int action, int top_msg_type,String t) {
        this.live_id = live_id;
        this.action = action;
        this.top_msg_type = top_msg_type;
        this.top_msg = t;
    }

    public LiveTopMsgRqst() {
    }
}
