/*
 * Pairs a text key name with its lang text.
 */
package com.ixlevex.utakemeapp.bean.http;

public class LanguageConfigResp {

    /**
     * LANG_CHAT_LOBBY_CALLING : 正在通话中...
     * LANG_CHAT_LOBBY_INITIATING : 正在发起连接中...
     */

    public String lang;
    public String name;
}
