/*
 * Block or unblock instruction for one user, with flag choosing which.
 */
package com.ixlevex.utakemeapp.net.message.rong;

public class BlackMsgBean {
    public String user_id;
    public int flag; //1拉黑 0解除拉黑
}
