/*
 * Navigation request whose only own field is the language, read from PersonHelper at construction.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.helper.PersonHelper;

public class HomeNavRqst extends BaseRqst{

    private int language;

    public HomeNavRqst() {
        this.language = PersonHelper.getLanguageType();
    }
}
