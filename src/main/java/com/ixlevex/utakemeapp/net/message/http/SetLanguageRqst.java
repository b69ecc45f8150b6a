/*
 * Request carrying a private int lang, set only by the constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class SetLanguageRqst extends BaseRqst {


    private int lang;

    public SetLanguageRqst(int lang) {
        this.lang = lang;
    }


}
