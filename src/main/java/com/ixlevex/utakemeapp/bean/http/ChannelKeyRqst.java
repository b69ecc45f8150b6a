/*
 * Request carrying a channel name alongside the inherited user identifiers.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ChannelKeyRqst extends BaseRqst{

    public String channel_name;

    public ChannelKeyRqst(String channel_name) {
        this.channel_name = channel_name;
    }
}
