/*
 * Notice of removal from the live room live_id, with an int reason code.
 */
package com.ixlevex.utakemeapp.bean.message;

public class LiveKickMsgBean {

    public int reason;

    public String live_id;
}
