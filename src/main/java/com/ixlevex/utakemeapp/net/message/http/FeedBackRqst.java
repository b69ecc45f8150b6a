/*
 * Request carrying one feedback text, set by its constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

/**
 * 反馈
 */
public class FeedBackRqst extends BaseRqst {
    public FeedBackRqst(String content) {
        this.content = content;
    }

    public String content;
}
