/*
 * Pairs a display language name and an int code with its Locale.
 */
package com.ixlevex.utakemeapp.bean;

import java.util.Locale;

public class LanguageBean {

    public int code;
    public String language;
    public Locale locale;

    /**
     * Arguments come as language, code, locale, unlike the field order.
     */
    public LanguageBean(String language, int code, Locale locale) {
        this.code = code;
        this.language = language;
        this.locale = locale;
    }
}
