/*
 * Request carrying one channel_name on top of the common BaseRqst fields.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class AgoraTokenRqst extends BaseRqst {

    public String channel_name;

    public AgoraTokenRqst(String channel_name) {
        this.channel_name = channel_name;
    }
}
