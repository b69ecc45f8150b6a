/*
 * Notice carrying a user's new VIP level.
 */
package com.ixlevex.utakemeapp.net.message.rong;

public class VipChange {
    public int user_vip;
}
