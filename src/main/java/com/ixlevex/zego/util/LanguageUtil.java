package com.ixlevex.zego.util;

import com.ixlevex.zego.bean.LanguageTransBean;

import im.zego.realtimetranslation.ZegoSpeechLanguage;
import im.zego.realtimetranslation.ZegoTranslationLanguage;

/**
 * Maps the app's language codes (1 泰语, 2 英语, 3 中文, 4 日语, 5 印尼语, 6 越南语) to the speech and
 * translation languages of the real-time translation.
 */
public class LanguageUtil {

    /**
     * Returns null for a code the app does not have.
     */
    public static LanguageTransBean getTransLanguageBean(int code) {
        switch (code) {
            case 1:
                return new LanguageTransBean(code, ZegoSpeechLanguage.th_TH, ZegoTranslationLanguage.th);
            case 2:
                return new LanguageTransBean(code, ZegoSpeechLanguage.en_US, ZegoTranslationLanguage.en);
            case 3:
                return new LanguageTransBean(code, ZegoSpeechLanguage.zh_CN, ZegoTranslationLanguage.zh_Hans);
            case 4:
                return new LanguageTransBean(code, ZegoSpeechLanguage.ja_JP, ZegoTranslationLanguage.ja);
            case 5:
                return new LanguageTransBean(code, ZegoSpeechLanguage.id_ID, ZegoTranslationLanguage.id);
            case 6:
                return new LanguageTransBean(code, ZegoSpeechLanguage.vi_VN, ZegoTranslationLanguage.vi);
            default:
                return null;
        }
    }
}
