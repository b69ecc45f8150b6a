/*
 * Request with an int type and an int field p.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class RedPacketLogRqst extends BaseRqst {
    public int type;
    public int p;
}
