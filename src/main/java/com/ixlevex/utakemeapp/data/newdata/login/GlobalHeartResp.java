/*
 * Holds a global heartbeat reply: the refreshed user and a sub_point value.
 */
package com.ixlevex.utakemeapp.data.newdata.login;

import com.ixlevex.base.core.entity.person.UserEntity;

/**
 * 通过heart接口进行全局心跳刷新
 *
 */
public class GlobalHeartResp {
    public UserEntity user;
    public int sub_point;
}
