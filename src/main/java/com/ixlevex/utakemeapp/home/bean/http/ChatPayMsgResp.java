/*
 * Response pairing a UserEntity with a coupon count, mapped by field name without Gson
 * annotations.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.ixlevex.base.core.entity.person.UserEntity;

public class ChatPayMsgResp {
    public UserEntity user;
    /**
     * 优惠券张数
     */
    public int coupon;
}
