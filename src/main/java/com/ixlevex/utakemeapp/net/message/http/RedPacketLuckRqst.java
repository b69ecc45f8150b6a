/*
 * Request naming one red packet; packet_id is set only by the constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class RedPacketLuckRqst extends BaseRqst {
    public String packet_id;

    public RedPacketLuckRqst(String packet_id) {
        this.packet_id = packet_id;
    }
}
