/*
 * Config request whose type holds BIT_ flags; each is a distinct power of two from 1 to 32, so
 * OR-ing them gives a unique mask, e.g. BIT_VIP | BIT_CHAT = 17. The no-arg constructor leaves
 * type at 0.
 */
package com.ixlevex.utakemeapp.data.newdata.config;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class AppConfigRqst extends BaseRqst{
    public static final int BIT_VIP = 1;
    public static final int BIT_GIFT = 2;
    public static final int BIT_STREAM = 4;
    public static final int BIT_LIVE = 8;
    public static final int BIT_CHAT = 16;
    public static final int BIT_EXTRA = 32;

    public int type;

    public AppConfigRqst(){}

    public AppConfigRqst(int type){
        this.type = type;
    }
}
