package com.ixlevex.utakemeapp.net.message.http;

/**
 * A missing screen value reads as 0, so portrait mode is off.
 */
public class GamePlayResp {
    //进入游戏的url
    public String url;
    //是否开启纵屏模式， 1是开启
    public int screen;
}
