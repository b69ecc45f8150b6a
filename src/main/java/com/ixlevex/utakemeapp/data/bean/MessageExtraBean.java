package com.ixlevex.utakemeapp.data.bean;

import com.ixlevex.base.core.entity.person.PersonChatEntity;

import java.io.Serializable;

/**
 * 类描述：融云 Extra
 */

public class MessageExtraBean implements Serializable {
    public int user_type; // 用户类型  1:用户，2：主播
    public int vip_box_switch; // vip套餐开关：1：正常，0：关闭
    public int user_vip; // user vip 状态：0:不是VIP，1:VIP
    public long update_time; // 聊天列表最后一条消息产生的时间
    /**
     * Serializing this bean also serializes chatEntity, so that type has to stay Serializable.
     */
    public PersonChatEntity chatEntity; // 当前对方基本信息 chatEntity
}
