/*
 * Message for a LianMai session, where an action code drives the state. It also carries the
 * session id, the caller and callee ids and the other user's profile fields.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import com.ixlevex.base.core.entity.person.UserEntity;

public class LianMaiMsgBean {
    /**
     * Action values follow the same 1 to 6 order as CallMsgBean's call actions: invite, ring,
     * accept, end, reject, cancel.
     */
    public static final int LIAN_MAI_INVITE = 1;
    public static final int LIAN_MAI_RING = 2;
    public static final int LIAN_MAI_ACCEPT = 3;
    public static final int LIAN_MAI_END = 4;
    public static final int LIAN_MAI_REJECT = 5;
    public static final int LIAN_MAI_CANCEL = 6;

    /**
     * True for end, cancel or reject, the three actions that close a session; for example action 5
     * returns true and action 3 returns false.
     */
    public static boolean isLianmaiEnd(int action){
        return action==LianMaiMsgBean.LIAN_MAI_END||action==LianMaiMsgBean.LIAN_MAI_CANCEL||action==LianMaiMsgBean.LIAN_MAI_REJECT;
    }

    public int action;
    public String lianmai_id;
    public int mode;//1视频模式，2音频模式
    public String calling_id;
    public String called_id;
    public String reason;
    public int end_type;

    public String user_logo;
    public String user_name;
    public int user_type;//其他信息 1普通用户 2真人 3运营号 4机器人user_type 主播用户的身份类型
    public int user_sex;//1男 2女   0未知  性别
    public String user_country;//国家 id
    public String user_age;//用户年龄
    public UserEntity user;//icon country_id
    public int user_vip;//用户vip等级  对应regin_vip_infos表
    public int vip_box_switch;

    /**
     * Set locally rather than from the message, to mark the current user's own entry in a session
     * list.
     */
    public boolean isLocal;/**用于联麦列表添加自己信息**/
}
