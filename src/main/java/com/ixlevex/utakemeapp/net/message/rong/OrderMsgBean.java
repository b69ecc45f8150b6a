/*
 * Order notice with a user name, message text and a reason.
 */
package com.ixlevex.utakemeapp.net.message.rong;

public class OrderMsgBean {

    public String user_name;
    public String message;
    public String reason;
}
