/*
 * Language choice entry that ties a display name and an int code to a Locale.
 */
package com.ixlevex.utakemeapp.data.bean;

import java.util.Locale;

/**
 * 语言选择实体
 */
public class LanguageBean {
    public String language;
    public int code;
    public Locale locale;

    public LanguageBean(String language, int code, Locale locale) {
        this.code = code;
        this.language = language;
        this.locale = locale;
    }
}
