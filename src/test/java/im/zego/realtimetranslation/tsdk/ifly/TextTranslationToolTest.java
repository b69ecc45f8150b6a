/*
 * Checks that TextTranslationTool.translate still calls its callback when the HTTP exchange fails.
 * The helper sends one request to a loopback port and waits for the callback. One test uses a port
 * with nothing listening, and the other uses a one-shot server that cuts the response body short.
 */
package im.zego.realtimetranslation.tsdk.ifly;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every translation request ends in one call of the caller's callback. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslationToolTest {

    /**
     * Returns true only if the callback runs within 10 seconds. Its error code and result are
     * ignored.
     */
    private static boolean answers(int port) throws InterruptedException {
        CountDownLatch answered = new CountDownLatch(1);
        TextTranslationTool.translate(new OkHttpClient(), "http://127.0.0.1:" + port + "/v2/its", "app", "key", "secret",
                "cn", "en", "hello", (errorCode, result) -> answered.countDown());
        return answered.await(10, TimeUnit.SECONDS);
    }

    @Test
    public void refusedConnectionStillAnswers() throws Exception {
        // Binding to port 0 picks a free port. Closing it at once leaves nothing listening there,
        // so the connection attempt fails.
        ServerSocket gone = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = gone.getLocalPort();
        gone.close();

        assertTrue(answers(port));
    }

    @Test
    public void answerCutOffInItsBodyStillAnswers() throws Exception {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
                // Skips the request line and headers, up to the blank line that ends them.
                while (!in.readLine().isEmpty()) {
                }
                // The header promises 100 body bytes, but only the 9 bytes of {"code":0 follow,
                // and then output is shut down.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"code\":0".getBytes("UTF-8"));
                socket.shutdownOutput();
                // Reads until the client closes, so the truncated reply is not cut off by the
                // socket closing first.
                while (in.read() != -1) {
                }
            } catch (IOException ignored) {
            }
        }).start();

        assertTrue(answers(server.getLocalPort()));
        server.close();
    }
}
