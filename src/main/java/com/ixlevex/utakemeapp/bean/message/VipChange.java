/*
 * Message carrying a user's new VIP level in its single user_vip field.
 */
package com.ixlevex.utakemeapp.bean.message;

/**
 * vip消息
 */
public class VipChange {
    public int user_vip;//缴费vip等级
}
