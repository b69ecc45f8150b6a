/*
 * Takes the content to send and records the current language type from PersonHelper at
 * construction; the private language cannot be changed afterwards.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.helper.PersonHelper;

public class TranslateRqst extends BaseRqst {
    public String content;
    private int language;

    public TranslateRqst(String content) {
        this.content = content;
        this.language = PersonHelper.getLanguageType();
    }
}
