/*
 * Wraps a start of speech recognition in a TimerTask so that a Timer thread can run it later.
 */
package im.zego.realtimetranslation.microsoft;

import im.zego.realtimetranslation.tsdk.microsoft.MicrosoftSttEngine;

import java.util.TimerTask;

public final class MicrosoftStartTask extends TimerTask {

    public final MicrosoftSttEngine engine;

    public MicrosoftStartTask(MicrosoftSttEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        // The source language comes from the engine's config at run time, so changes made after
        // scheduling still apply.
        engine.startStt(engine.config.getSourceSpeechLanguage());
    }
}
