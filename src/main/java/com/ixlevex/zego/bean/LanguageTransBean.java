/*
 * Holds one language choice: an integer code paired with the speech language to recognize and the
 * language to translate into, all three set in the constructor.
 */
package com.ixlevex.zego.bean;

import im.zego.realtimetranslation.ZegoSpeechLanguage;
import im.zego.realtimetranslation.ZegoTranslationLanguage;

public class LanguageTransBean {

    public int code;

    public ZegoSpeechLanguage speechLang;
    public ZegoTranslationLanguage transLang;

    public LanguageTransBean(int code, ZegoSpeechLanguage speechLang, ZegoTranslationLanguage transLang) {
        this.code = code;
        this.speechLang = speechLang;
        this.transLang = transLang;
    }

}
