/*
 * Request carrying one channel_name alongside the common BaseRqst fields.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class ChannelKeyRqst extends BaseRqst {
    public String channel_name;

    public ChannelKeyRqst(String channel_name) {
        this.channel_name = channel_name;
    }
}
