package im.zego.realtimetranslation.tsdk.ifly;

import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every translation request ends in one call of the caller's callback. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslationToolTest {

    private static boolean answers(int port) throws InterruptedException {
        CountDownLatch answered = new CountDownLatch(1);
        TextTranslationTool.translate(new OkHttpClient(), "http://127.0.0.1:" + port + "/v2/its", "app", "key", "secret",
                "cn", "en", "hello", (errorCode, result) -> answered.countDown());
        return answered.await(10, TimeUnit.SECONDS);
    }

    @Test
    public void refusedConnectionStillAnswers() throws Exception {
        ServerSocket gone = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = gone.getLocalPort();
        gone.close();

        assertTrue(answers(port));
    }
}
