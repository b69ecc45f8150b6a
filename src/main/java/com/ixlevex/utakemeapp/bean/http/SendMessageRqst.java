/*
 * Adds public target_id and content strings to BaseRqst; both are null until assigned.
 */
package com.ixlevex.utakemeapp.bean.http;

public class SendMessageRqst extends BaseRqst {

    public String target_id;
    public String content;

}
