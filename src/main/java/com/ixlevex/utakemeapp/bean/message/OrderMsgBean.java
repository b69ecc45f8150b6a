/*
 * Order notice carrying a reason, a message and a user name.
 */
package com.ixlevex.utakemeapp.bean.message;

public class OrderMsgBean {

    /**
     * 取消自己的订单直接取消就行
     * 取消对方订单显示此消息
     */
    public String reason;
    public String message;
    public String user_name;
}
