package im.zego.realtimetranslation;

/**
 * Results of a running realtime translation. Recognizing callbacks carry interim text that may
 * still change; recognized callbacks carry the final text of a sentence.
 */
public interface IZegoRealtimeTranslationHandler {
    void onRecognizingText(String recognizingText);

    void onRecognizedText(String recognizedText);

    void onRecognizingTranslatedText(String translatedText);

    void onRecognizedTranslatedText(String translatedText);

    void onError(int errorCode);
}
