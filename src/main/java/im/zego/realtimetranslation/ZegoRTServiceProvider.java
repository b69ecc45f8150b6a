package im.zego.realtimetranslation;

/**
 * Vendors that can serve speech to text and text translation.
 */
public enum ZegoRTServiceProvider {
    Google,
    Microsoft,
    Iflytek
}
