/*
 * Response for starting a game, giving a screen value and a url.
 */
package com.ixlevex.utakemeapp.bean.http;

public class GamePlayResp {
    public int screen;
    public String url;
}
