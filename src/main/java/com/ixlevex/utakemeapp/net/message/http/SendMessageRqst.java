/*
 * Request carrying a target_id and text content.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class SendMessageRqst extends BaseRqst {
    public String target_id;
    public String content;
}
