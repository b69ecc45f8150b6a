/*
 * Request whose nickname callers set after using the empty constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class ChangeNickRqst extends BaseRqst {
    public String nickname;
    public ChangeNickRqst() {}
}
