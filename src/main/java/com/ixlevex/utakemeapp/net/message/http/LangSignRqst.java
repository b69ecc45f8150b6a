/*
 * Requests the language signs for the language code c_lang; the no-argument constructor leaves the
 * code at 0.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LangSignRqst extends BaseRqst {

    //1 中文，2 英文，3 阿拉伯语，4印尼文版
    public int c_lang;

    public LangSignRqst(int language) {
        this.c_lang = language;

    }

    public LangSignRqst() {
    }
}
