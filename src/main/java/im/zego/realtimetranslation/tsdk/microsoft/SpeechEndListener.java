/*
 * Logs each speech-end event from the recognizer under the MicrosoftSDK tag and changes no engine
 * state.
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import com.microsoft.cognitiveservices.speech.RecognitionEventArgs;
import com.microsoft.cognitiveservices.speech.util.EventHandler;

import im.zego.zegoprivate.ZegoLog;

public final class SpeechEndListener implements EventHandler<RecognitionEventArgs> {
    @Override
    public void onEvent(Object o, RecognitionEventArgs recognitionEventArgs) {
        ZegoLog.i("MicrosoftSDK", "speechEndDetected onEvent:" + recognitionEventArgs);
    }
}
