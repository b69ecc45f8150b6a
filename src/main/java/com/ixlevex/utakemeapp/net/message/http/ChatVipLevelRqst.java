/*
 * Request with one integer VIP level, set directly on the public field.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class ChatVipLevelRqst extends BaseRqst {
    public int vip_level;
}
