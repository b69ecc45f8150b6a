/*
 * Adds live_id, money and amount as strings and tag_id and cfg_id as ints to BaseRqst.
 */
package com.ixlevex.utakemeapp.bean.http;

public class RedPacketSendRqst extends BaseRqst {
    public String live_id;
    public String money;
    public int tag_id;
    public int cfg_id;
    public String amount;
}
