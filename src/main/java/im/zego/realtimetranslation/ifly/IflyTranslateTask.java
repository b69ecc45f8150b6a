/*
 * Captures one text translation request when it is built and replays it on a Timer thread by
 * passing the same text, languages and callback to IflytekSttEngine.translate. The result reaches
 * the caller only through that callback.
 */
package im.zego.realtimetranslation.ifly;

import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.tsdk.ifly.IflytekSttEngine;

import java.util.TimerTask;

public final class IflyTranslateTask extends TimerTask {
    public final IflytekSttEngine engine;
    public final String text;
    public final ZegoTranslationLanguage sourceLanguage;
    public final ZegoTranslationLanguage targetLanguage;
    public final IExecuteCallback callback;

    public IflyTranslateTask(IflytekSttEngine engine,
                      String text,
                      ZegoTranslationLanguage sourceLanguage,
                      ZegoTranslationLanguage targetLanguage,
                      IExecuteCallback callback) {
        this.engine = engine;
        this.text = text;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A TimerTask instance can be scheduled only once, so each translation request needs a new
        // task.
        engine.translate(text, sourceLanguage, targetLanguage, callback);
    }
}
