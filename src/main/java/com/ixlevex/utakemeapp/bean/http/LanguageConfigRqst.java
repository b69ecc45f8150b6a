/*
 * Asks for one fixed text key in the current language.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.helper.PersonHelper;

public class LanguageConfigRqst extends BaseRqst {

    public String name;
    /**
     * Read when the object is built, before the constructor body runs.
     */
    public int language = PersonHelper.getLanguageType();

    public LanguageConfigRqst() {
        this.name = "LANG_SYSTEM_CHAT_ROOM";
    }
}
