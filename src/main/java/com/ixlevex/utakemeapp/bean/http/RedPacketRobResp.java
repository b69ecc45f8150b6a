package com.ixlevex.utakemeapp.bean.http;

public class RedPacketRobResp {
    /**
     * 1成功 2已抢过 3已抢光 4已过期 5未开始
     */
    public int state;
    /**
     * Read state first. Codes 2 to 5 are all outcomes where nothing was grabbed.
     */
    public String money;
}
