/*
 * Response giving an account string and a player state flag.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ImeiResp {
    public String account;

    /**
     * 0为新玩家，1为老玩家
     */
    public int state;
}
