package com.ixlevex.utakemeapp.net.message.http;

/**
 * state: 0: 代表正常登录，
 * 1: IP被封，2: IMEI被封，3: 账户被封 account: 登录API时返回账号
 */
public class ImeiResp {
    /**
     * Only 0 means a normal login. Values 1 to 3 are bans.
     */
    public int state;
    public String account;
}
