/*
 * Logs each session-stopped event from the recognizer under the MicrosoftSDK tag and changes no
 * engine state.
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import com.microsoft.cognitiveservices.speech.SessionEventArgs;
import com.microsoft.cognitiveservices.speech.util.EventHandler;

import im.zego.zegoprivate.ZegoLog;

public final class SessionStoppedListener implements EventHandler<SessionEventArgs> {
    @Override
    public void onEvent(Object o, SessionEventArgs sessionEventArgs) {
        ZegoLog.i("MicrosoftSDK", "sessionStopped onEvent:" + sessionEventArgs);
    }
}
