/*
 * Robolectric test of MicrosoftTranslateCallback's response handling. It wraps a
 * TranslateResultCallback for English to French whose listener records the error code. It then
 * passes a 200 response whose body fails on every read, calling onResponse directly with no real
 * call or network, and checks which code reaches the listener.
 */
package im.zego.realtimetranslation.microsoft;

import static org.junit.Assert.assertEquals;

import im.zego.realtimetranslation.ZegoRealtimeTranslation;
import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.tsdk.microsoft.MicrosoftSttEngine;
import im.zego.realtimetranslation.tsdk.microsoft.TranslateResultCallback;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a translator answer becomes the result code the caller gets. */
@RunWith(RobolectricTestRunner.class)
public class MicrosoftTranslateCallbackTest {

    @Test
    public void bodyThatTimesOutStillGivesTheCallerAResult() throws Exception {
        MicrosoftSttEngine engine = new MicrosoftSttEngine(ZegoRealtimeTranslation.getInstance());
        // With maxRetries at zero, this one failing response is the only attempt that decides the
        // result.
        engine.maxRetries = 0;
        // The code starts at -1, so a listener that is never called leaves -1 and fails the
        // assertion.
        final int[] errorCode = {-1};
        MicrosoftTranslateCallback callback = new MicrosoftTranslateCallback(new TranslateResultCallback(
                ZegoTranslationLanguage.en, ZegoTranslationLanguage.fr, (error, value) -> errorCode[0] = error, engine, "hello"));
        Source timingOut = new Source() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // Every read throws a socket timeout, so the body declares 100 bytes but can never
                // yield any, even though the status is 200.
                throw new SocketTimeoutException("timeout");
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
            }
        };
        Response response = new Response.Builder()
                .request(new Request.Builder().url("https://api.cognitive.microsofttranslator.com/translate").build())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), 100, Okio.buffer(timingOut)))
                .build();

        // The call argument is null because the callback is driven by hand here.
        callback.onResponse(null, response);

        // 1016 is the code the test expects the listener to get for a body that times out.
        assertEquals(1016, errorCode[0]);
    }
}
