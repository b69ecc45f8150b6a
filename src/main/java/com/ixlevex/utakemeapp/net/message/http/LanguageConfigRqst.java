/*
 * Requests a named multi-language config; the name defaults to LANG_SYSTEM_CHAT_ROOM.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LanguageConfigRqst extends BaseRqst {

    //LANG_SYSTEM_CHAT_ROOM,文档中没有枚举
    public String name = "LANG_SYSTEM_CHAT_ROOM";


}
