/*
 * Request carrying a VIP level that stays 0 until the caller assigns it.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ChatVipLevelRqst extends BaseRqst {
    public int vip_level;
}
