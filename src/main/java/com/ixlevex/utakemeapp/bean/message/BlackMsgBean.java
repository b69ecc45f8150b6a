package com.ixlevex.utakemeapp.bean.message;

/**
 * 用户直播单在黑名单中
 */
public class BlackMsgBean {

    /**
     * 用户id
     */
    public String user_id;

    /**
     * 0-不在黑名单中 1-在黑名单中
     */
    public int flag;
}
