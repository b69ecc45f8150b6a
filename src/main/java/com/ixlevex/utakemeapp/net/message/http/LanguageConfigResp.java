package com.ixlevex.utakemeapp.net.message.http;

public class LanguageConfigResp {


    /**
     * name : LANG_SYSTEM_CHAT_ROOM
     * lang : 多语言参数列表
     */

    public String name;
    /**
     * Holds the whole parameter list as one string.
     */
    public String lang;


}
