/*
 * Carries the packet_id passed to its only constructor, on top of BaseRqst.
 */
package com.ixlevex.utakemeapp.bean.http;

public class RedPacketLuckRqst extends BaseRqst {
    public String packet_id;

    public RedPacketLuckRqst(String packet_id) {
        this.packet_id = packet_id;
    }
}
