/*
 * Request submitting a voice introduction as a url and its length in seconds; the no-arg
 * constructor leaves url null and duration 0.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class IdentifyVoiceSetRqst extends BaseRqst {

    public String url;
    /**
     * 播放时长 单位秒
     */
    public int duration;

    public IdentifyVoiceSetRqst() {
    }

    public IdentifyVoiceSetRqst(String url, int duration) {
        this.url = url;
        this.duration = duration;
    }
}
