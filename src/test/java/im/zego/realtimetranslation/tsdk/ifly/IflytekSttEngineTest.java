/*
 * Checks how the Iflytek engine's listener handles a reply with code 0 and data status 2 but no
 * result: it should close the socket with code 1000.
 */
package im.zego.realtimetranslation.tsdk.ifly;

import static org.junit.Assert.assertEquals;

import im.zego.realtimetranslation.ZegoRealtimeTranslation;

import okhttp3.Request;
import okhttp3.WebSocket;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the speech socket of the Iflytek engine answers the server's messages. */
@RunWith(RobolectricTestRunner.class)
public class IflytekSttEngineTest {

    @Test
    public void sessionEndWithoutResultClosesTheSocketNormally() {
        IflytekSttEngine engine = new IflytekSttEngine(ZegoRealtimeTranslation.getInstance());
        // A one-element array lets the anonymous socket record the close code. -1 means close was
        // never called.
        final int[] closeCode = {-1};
        // A stub socket that needs no network. The send methods report success without sending,
        // and only close records anything.
        WebSocket socket = new WebSocket() {
            @Override
            public Request request() {
                return null;
            }

            @Override
            public long queueSize() {
                return 0;
            }

            @Override
            public boolean send(String text) {
                return true;
            }

            @Override
            public boolean send(ByteString bytes) {
                return true;
            }

            @Override
            public boolean close(int code, String reason) {
                closeCode[0] = code;
                return true;
            }

            @Override
            public void cancel() {
            }
        };

        // The message goes straight to the engine's listener. It carries code 0 and status 2, with
        // no result field.
        engine.listener.onMessage(socket, "{\"code\":0,\"data\":{\"status\":2}}");

        // 1000 is the WebSocket normal-closure code.
        assertEquals(1000, closeCode[0]);
    }
}
