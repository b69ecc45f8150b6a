package im.zego.realtimetranslation.engine;

import im.zego.realtimetranslation.ZegoRealtimeTranslation;
import im.zego.realtimetranslation.ZegoSpeechLanguage;
import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.config.ServiceConfig;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;

import java.util.Timer;
import java.util.TimerTask;

/**
 * One vendor's speech-to-text and text translation. The owning ZegoRealtimeTranslation feeds it
 * audio and receives results through sttListener.
 */
public abstract class SttEngineBase {

    /**
     * Receives recognition results and errors of the engine.
     */
    public interface SttListener {
        void onRecognizingText(String text);

        void onRecognizedText(String text);

        void onError(int errorCode);
    }

    public final ZegoRealtimeTranslation translation;

    public SttListener sttListener;

    public SttEngineBase(ZegoRealtimeTranslation translation) {
        this.translation = translation;
    }

    public void setSttListener(SttListener sttListener) {
        this.sttListener = sttListener;
    }

    public abstract void init(ServiceConfig config);

    public abstract void unInit();

    public abstract void startStt(ZegoSpeechLanguage language);

    public abstract void stopStt();

    public abstract void translate(String text, ZegoTranslationLanguage sourceLanguage, ZegoTranslationLanguage targetLanguage, IExecuteCallback<String> callback);

    /**
     * Audio is 16 kHz, 16 bit, mono PCM; length is the number of valid bytes in audio.
     */
    public abstract void sendAudio(byte[] audio, int length);

    /**
     * Runs task once on a new Timer after delay ms, then cancels that Timer so its thread ends.
     */
    protected static void runOnceAfter(final Runnable task, long delay) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    timer.cancel();
                }
            }
        }, delay);
    }
}
