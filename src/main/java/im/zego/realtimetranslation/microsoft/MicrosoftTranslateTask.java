/*
 * Holds one translation request and runs it on a Timer thread through
 * MicrosoftSttEngine.translate. The result goes only to the given callback.
 */
package im.zego.realtimetranslation.microsoft;

import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.tsdk.microsoft.MicrosoftSttEngine;

import java.util.TimerTask;

public final class MicrosoftTranslateTask extends TimerTask {
    public final MicrosoftSttEngine engine;
    public final String text;
    public final ZegoTranslationLanguage sourceLanguage;
    public final ZegoTranslationLanguage targetLanguage;
    public final IExecuteCallback callback;

    /**
     * The parameter order differs from IflyTranslateTask: languages and callback come first, then
     * engine and text. Callers moving between the two classes must reorder their arguments.
     */
    public MicrosoftTranslateTask(ZegoTranslationLanguage sourceLanguage,
                                  ZegoTranslationLanguage targetLanguage,
                                  IExecuteCallback callback,
                                  MicrosoftSttEngine engine,
                                  String text) {
        this.engine = engine;
        this.text = text;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A TimerTask can be scheduled only once, so each request needs a new instance.
        engine.translate(text, sourceLanguage, targetLanguage, callback);
    }
}
