/*
 * Request carrying a channel name alongside the user identifiers inherited from BaseRqst.
 */
package com.ixlevex.utakemeapp.bean.http;

public class AgoraTokenRqst extends BaseRqst {
    public String channel_name;

    public AgoraTokenRqst(String channel_name) {
        this.channel_name = channel_name;
    }
}
