/*
 * Logs each speech-start event from the recognizer under the MicrosoftSDK tag, without touching
 * any engine state.
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import com.microsoft.cognitiveservices.speech.RecognitionEventArgs;
import com.microsoft.cognitiveservices.speech.util.EventHandler;

import im.zego.zegoprivate.ZegoLog;

public final class SpeechStartListener implements EventHandler<RecognitionEventArgs> {
    @Override
    public void onEvent(Object o, RecognitionEventArgs recognitionEventArgs) {
        ZegoLog.i("MicrosoftSDK", "speechStartDetected onEvent:" + recognitionEventArgs);
    }
}
