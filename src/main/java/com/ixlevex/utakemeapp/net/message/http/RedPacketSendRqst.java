/*
 * Request for sending a red packet; money and amount are strings.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class RedPacketSendRqst extends BaseRqst {
    public int cfg_id;
    public String money;
    public String amount;
    public String live_id;
    public int tag_id;
}
