package im.zego.realtimetranslation.config;

import im.zego.realtimetranslation.ZegoSpeechLanguage;
import im.zego.realtimetranslation.ZegoTranslationLanguage;

/**
 * Account settings of the speech and translation services, plus the languages of the running
 * session. The keys are empty placeholders: each deployment fills in its own, and a service with
 * empty keys answers with an authentication error.
 */
public final class ServiceConfig {

    // Microsoft speech service and translator
    public String subscriptionKey = "";
    public String region = "";
    public String translatorKey = "";
    public String translatorRegion = "";

    // Iflytek speech recognition
    public String appId = "";
    public String apiKey = "";
    public String apiSecret = "";

    // Iflytek text translation
    public String translateAppId = "";
    public String translateApiKey = "";
    public String translateApiSecret = "";

    /**
     * Public key (Base64, X.509) that licences are verified with. Empty until a deployment
     * supplies one, so every licence is refused until then.
     */
    public String licensePublicKey = "";

    private ZegoSpeechLanguage sourceSpeechLanguage = ZegoSpeechLanguage.zh_CN;
    private ZegoTranslationLanguage targetTranslationLanguage = ZegoTranslationLanguage.en;

    public ZegoSpeechLanguage getSourceSpeechLanguage() {
        return sourceSpeechLanguage;
    }

    public void setSourceSpeechLanguage(ZegoSpeechLanguage sourceSpeechLanguage) {
        this.sourceSpeechLanguage = sourceSpeechLanguage;
    }

    public ZegoTranslationLanguage getTargetTranslationLanguage() {
        return targetTranslationLanguage;
    }

    public void setTargetTranslationLanguage(ZegoTranslationLanguage targetTranslationLanguage) {
        this.targetTranslationLanguage = targetTranslationLanguage;
    }
}
