/*
 * Captures the current language type from PersonHelper when the object is built, so the value does
 * not follow later language changes.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.helper.PersonHelper;

public class PhraseRqst extends BaseRqst {
    private int language;

    public PhraseRqst() {
        this.language = PersonHelper.getLanguageType();
    }


}
