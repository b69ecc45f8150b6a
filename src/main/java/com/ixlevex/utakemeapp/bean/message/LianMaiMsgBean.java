/*
 * Signalling message for a lianmai session. action takes the LIAN_MAI codes, and the ids name the
 * session, the called side and the calling side. mode gives the room type, and the remaining
 * fields hold the other user's profile, a reason text and the isLocal flag.
 */
package com.ixlevex.utakemeapp.bean.message;

public class LianMaiMsgBean {

    /**
     * 1-主播邀请
     * 2-被邀请者振铃
     * 3-主播接受
     * 4-其中一方结束
     */
    public final static int LIAN_MAI_INVITE = 1;
    public final static int LIAN_MAI_RING = 2;
    public final static int LIAN_MAI_ACCEPT = 3;
    public final static int LIAN_MAI_END = 4;
    public int action;
    public String lianmai_id;
    public String called_id;
    /**
     * 房間類型，1-语音直播
     */
    public int mode;

    public String user_name;
    public String user_logo;

    public String user_age;

    public String user_country;

    /**
     * reason is free text here, unlike the int reason in LiveKickMsgBean.
     */
    public String reason;

    public int user_sex;
    public int user_type;

    public int user_vip;

    public String calling_id;

    public boolean isLocal;

    public int vip_box_switch;
}
