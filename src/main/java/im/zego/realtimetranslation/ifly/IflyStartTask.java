/*
 * Wraps a start of speech recognition in a TimerTask so that a Timer thread can run it later.
 */
package im.zego.realtimetranslation.ifly;

import im.zego.realtimetranslation.tsdk.ifly.IflytekSttEngine;

import java.util.TimerTask;

public final class IflyStartTask extends TimerTask {

    public final IflytekSttEngine engine;

    public IflyStartTask(IflytekSttEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        // The source language is read from the engine's config when the task runs, not when it is
        // built, so config changes made in between take effect.
        engine.startStt(engine.config.getSourceSpeechLanguage());
    }
}
