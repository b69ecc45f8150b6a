/*
 * Translation request carrying the text to translate, set by the constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class TranslateRqst extends BaseRqst {

    public String content;

    public TranslateRqst(String content) {
        this.content = content;
    }
}
