/*
 * Holds three int chat free-list flags for the app owner and this user; UserEntity pre-creates
 * one, so all three read 0 when absent.
 */
package com.ixlevex.base.core.entity.person;

import java.io.Serializable;

public class PersonChatEntity implements Serializable {

    public int chat_free_set_switch;  // 用户的App所有者"自己"的畅聊免费开关

    public int in_his_chat_free_list;  // "自己"是"此用户"的畅聊免费名单成员
    public int in_your_chat_free_list;  // "此用户"是"自己"的畅聊免费名单成员

}
