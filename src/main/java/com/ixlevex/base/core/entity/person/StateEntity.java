/*
 * Holds a user's state codes; UserEntity leaves it null when the payload has no state object.
 */
package com.ixlevex.base.core.entity.person;

import java.io.Serializable;

public class StateEntity implements Serializable {

    public int state; // 用户在线状态：0，下线；1，聊天；2，直播；3,ai直播

    public int inlive; // 如果1为直播或pk中观众，聊天时直接获取liveid进入

    public int in_lianmai; // 是否为连麦用户(0-false 1-true)

}
