/*
 * Streams raw 16 kHz PCM audio to a remote speech-recognition service over a signed WebSocket,
 * passes partial and final text to sttListener, and translates text through a matching HTTP
 * service. startStt signs the region's URL with buildAuthUrl and opens the socket. onOpen then
 * sends the configuration frame through sendFirstFrame, after which sendAudio streams frames and
 * stopStt sends the closing frame. The shared field audioStatus moves from -1 (initial) to 0
 * (connecting), 1 (streaming) and 2 (ended), and the listener callbacks read it to decide whether
 * to reconnect, ignore an event or finish. Connection and translation failures are retried on a
 * timer up to maxRetries times before an error code is reported.
 */
package im.zego.realtimetranslation.tsdk.ifly;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import im.zego.realtimetranslation.ZegoRTServiceServerRegion;
import im.zego.realtimetranslation.ZegoRealtimeTranslation;
import im.zego.realtimetranslation.ZegoSpeechLanguage;
import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.config.ServiceConfig;
import im.zego.realtimetranslation.engine.SttEngineBase;
import im.zego.realtimetranslation.ifly.IflyStartTask;
import im.zego.realtimetranslation.ifly.IflyTranslateTask;
import im.zego.realtimetranslation.util.Base64Util;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.zegoprivate.ZegoLog;

import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;

/**
 * 讯飞的语音识别功能
 */
public final class IflytekSttEngine extends SttEngineBase {

    /**
     * Stored by init and read by startStt, sendFirstFrame and translate for keys and ids, so init
     * must run before any of them.
     */
    public ServiceConfig config;

    /**
     * Holds the pending reconnect scheduled by handleConnectionError; stopStt cancels it so that a
     * stop is not undone by a later restart.
     */
    public Timer timer;
    /**
     * 当前识别的语言
     */
    public ZegoSpeechLanguage language;

    /**
     * Region-to-endpoint tables filled in the constructor; a region with no entry yields a null
     * host URL, and startStt then only logs the resulting exception.
     */
    public HashMap<ZegoRTServiceServerRegion, String> sttUrls = new HashMap<>();
    public HashMap<ZegoRTServiceServerRegion, String> translateUrls = new HashMap<>();
    /**
     * Replaced on every startStt, so sendAudio and stopStt always write to the most recent
     * connection.
     */
    public WebSocket webSocket;
    /**
     * One client shared by the recognition socket and the translation requests.
     */
    public OkHttpClient httpClient;
    /**
     * 当前推流状态
     */
    public int audioStatus = -1;
    /**
     * 重试间隔，毫秒
     */
    public int retryInterval = 10000;
    /**
     * 重试最大次数
     */
    public int maxRetries = 6;
    /**
     * 当前重试次数
     */
    public int retryCount = 0;
    /**
     * 翻译重试次数
     */
    public int translateRetryCount = 0;
    /**
     * 第一个结果返回的时间
     */
    public static long firstResultTime = -1;
    /**
     * Static and shared by every engine instance; onMessage reads it through getGson.
     */
    public static final Gson gson = new Gson();

    public IflytekSttEngine(ZegoRealtimeTranslation translation) {
        super(translation);

        sttUrls.put(ZegoRTServiceServerRegion.ZegoRTServiceServerRegionChineseMainland, "https://ist-api.xfyun.cn/v2/ist");
        sttUrls.put(ZegoRTServiceServerRegion.ZegoRTServiceServerRegionEastAsia, "https://ist-api-jp.xf-yun.com/v2/ist");
        // The Hong Kong, Macao and Taiwan region and the Southeast Asia region share one
        // recognition endpoint, and they also share one translation endpoint.
        sttUrls.put(ZegoRTServiceServerRegion.ZegoRTServiceServerRegionHKMacaoTaiwan, "https://ist-api-sg.xf-yun.com/v2/ist");
        sttUrls.put(ZegoRTServiceServerRegion.ZegoRTServiceServerRegionSoutheastAsia, "https://ist-api-sg.xf-yun.com/v2/ist");

        translateUrls.put(ZegoRTServiceServerRegion.ZegoRTServiceServerRegionChineseMainland, "https://ntrans.xfyun.cn/v2/ots");
        translateUrls.put(ZegoRTServiceServerRegion.ZegoRTServiceServerRegionEastAsia, "https://its-api-ko.xf-yun.com/v2/its");
        translateUrls.put(ZegoRTServiceServerRegion.ZegoRTServiceServerRegionHKMacaoTaiwan, "https://its-api-sg.xf-yun.com/v2/its");
        translateUrls.put(ZegoRTServiceServerRegion.ZegoRTServiceServerRegionSoutheastAsia, "https://its-api-sg.xf-yun.com/v2/its");

        httpClient = new OkHttpClient.Builder().build();
    }

    public static Gson getGson() {
        return gson;
    }

    @Override
    public final void unInit() {
        ZegoLog.i("IflySDK", "[unInit]");
        // Delegating to stopStt means an active session still gets its end frame and any pending
        // reconnect is cancelled.
        stopStt();
    }

    @Override
    public final void init(ServiceConfig config) {
        ZegoLog.i("IflySDK", "[init]");
        // Only stores the settings; no connection is made until startStt.
        this.config = config;
    }

    @Override
    public final void startStt(ZegoSpeechLanguage language) {
        ZegoLog.i("IflySDK", "[startStt]");
        this.language = language;
        // Status 0 tells onOpen that the configuration frame is still owed on this connection.
        this.audioStatus = 0;

        try {
            // The URL is signed again on every call because the signature covers the current date,
            // so an old URL would not stay valid.
            String authUrl = buildAuthUrl(sttUrls.get(translation.getSpeechToTextServiceServerRegion()), config.apiKey, config.apiSecret);
            ZegoLog.i("IflySDK", "authUrl:" + authUrl);

            // The signed URL is built with an http scheme, and OkHttp needs ws or wss to open a
            // WebSocket.
            authUrl = authUrl.replace("http://", "ws://").replace("https://", "wss://");
            ZegoLog.i("IflySDK", "authUrl 2:" + authUrl);

            Request request = new Request.Builder().url(authUrl).build();
            ZegoLog.i("IflySDK", "url: " + authUrl);
            // Connecting is asynchronous; the outcome arrives only through the listener callbacks.
            webSocket = httpClient.newWebSocket(request, listener);

        } catch (Exception e) {
            ZegoLog.e("IflySDK", "[startStt] exception: " + e.getMessage());
        }
    }

    @Override
    public final void stopStt() {
        ZegoLog.i("IflySDK", "[stopStt]");
        // Cancelled first so that a scheduled restart cannot reopen a session the caller has just
        // stopped.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        // Only a connecting (0) or streaming (1) session gets the end frame, so repeated calls
        // send at most one per session.
        if (audioStatus != 2 && audioStatus != -1) {
            audioStatus = 2;
            ZegoLog.i("IflySDK", "[sendLastFrame]");

            JsonObject frameData = new JsonObject();
            JsonObject data = new JsonObject();
            // Status 2 with empty audio marks the end of the stream; the server answers with its
            // own status 2, and onMessage then closes the socket.
            data.addProperty("status", 2);
            data.addProperty("audio", "");
            data.addProperty("format", "audio/L16;rate=16000");
            data.addProperty("encoding", "raw");

            frameData.add("data", data);
            webSocket.send(frameData.toString());
            long sendTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void translate(String from, ZegoTranslationLanguage source, ZegoTranslationLanguage target, IExecuteCallback<String> callback) {
        // Languages that map to the same code skip the request, e.g. sr_Latn to sr_Cyrl both
        // become "sr", so the text is returned unchanged with code 1013.
        if (toApiLanguageCode(source).equals(toApiLanguageCode(target))) {
            callback.onResult(1013, from);
            return;
        }
        try {
            TextTranslationTool.translate(httpClient, translateUrls.get(translation.getTranslateServiceServerRegion()),
                    config.translateAppId, config.translateApiSecret, config.translateApiKey, toApiLanguageCode(source), toApiLanguageCode(target), from,
                    (errorCode, response) -> {
                        // The shared retry counter is reset only on success, so failures across
                        // separate translate calls add up.
                        if (errorCode == 0) {
                            translateRetryCount = 0;
                            callback.onResult(0, response);
                            return;
                        }

                        ZegoLog.e("IflySDK", "[translate] errorCode:" + errorCode + ", result:" + response);

                        // These three service codes are reported at once without retrying; any
                        // other code falls through to the retry path.
                        switch (errorCode) {
                            case 10107:
                                callback.onResult(1015, "");
                                break;
                            case 10223:
                                callback.onResult(1018, "");
                                break;
                            case 11200:
                                callback.onResult(1016, "");
                                break;
                            default:
                                // Post-increment with maxRetries 6 lets counts 0 to 5 retry, so
                                // six retries run 10 s apart before the seventh failure reports
                                // 1016.
                                if (translateRetryCount++ < maxRetries) {
                                    runOnceAfter(new IflyTranslateTask(this, from, source, target, callback), retryInterval);
                                } else {
                                    callback.onResult(1016, "");
                                }
                                break;
                        }
                    });
        } catch (Throwable e) {
            ZegoLog.e("IflySDK", "[translate]" + e.getMessage());
            if (translateRetryCount++ < maxRetries) {
                runOnceAfter(new IflyTranslateTask(this, from, source, target, callback), retryInterval);
            } else {
                // After retries run out, TLS errors and unresolved hosts are reported as 1008 and
                // every other exception as 1016.
                boolean isSSLPeerUnverifiedException = e instanceof SSLException || e instanceof UnknownHostException;
                if (isSSLPeerUnverifiedException) {
                    callback.onResult(1008, "");
                } else {
                    callback.onResult(1016, "");
                }
            }
        }
    }

    @Override
    public final void sendAudio(byte[] audio, int audioLength) {
        // Audio is dropped unless the configuration frame has gone out and stop has not been
        // called, i.e. only in state 1.
        if (1 != audioStatus) {
            return;
        }

        JsonObject frameData = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);

        data.addProperty("format", "audio/L16;rate=16000");

        data.addProperty("encoding", "raw");
        // Only the first audioLength bytes are sent, since the buffer may be larger than the valid
        // data.
        data.addProperty("audio", Base64Util.encode(Arrays.copyOf(audio, audioLength)));

        frameData.add("data", data);
        webSocket.send(frameData.toString());
    }

    public WebSocketListener listener = new WebSocketListener() {
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            ZegoLog.i("IflySDK", "[onClosed] | code: " + code + ", reason: " + reason);
            // State 1 means the server closed the socket while the caller was still streaming, so
            // the session is reopened; startStt resets the state to 0 so that onOpen sends a fresh
            // configuration frame.
            if (audioStatus == 1) {
                startStt(language);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            ZegoLog.i("IflySDK", "[onClosing] | code: " + code + ", reason: " + reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            ZegoLog.e("IflySDK", "[onFailure] | audioStatus:" + audioStatus + ", response: " + t + "," + response);

            // State 2 means the caller has stopped, so failures after that are ignored.
            if (audioStatus == 2)
                return;

            try {
                String errorMessage = t.getMessage();
                // The server's error body is taken from the first brace onward, e.g. "...
                // {\"code\":10303}" parses to code 10303 and is reported as 1006.
                int startIndex = errorMessage.indexOf("{");
                if (startIndex == -1) {
                    handleConnectionError(IflytekSttEngine.this, t);
                } else {
                    String newStr = errorMessage.substring(startIndex);
                    // optInt returns 0 when there is no code field, which lands in the default
                    // branch as 1012.
                    int code = new JSONObject(newStr).optInt("code");
                    // With no listener set, the parsed code is dropped, including the two codes
                    // that would otherwise trigger a reconnect.
                    if (null != sttListener) {
                        switch (code) {
                            case 10019:
                            case 10165:
                                handleConnectionError(IflytekSttEngine.this, t);
                                break;
                            case 10303:
                                sttListener.onError(1006);
                                break;
                            case 11200:
                                sttListener.onError(1017);
                                break;
                            default:
                                sttListener.onError(1012);
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                // A message that is null or whose braced part is not valid JSON ends up here and
                // is reported as the generic 1012.
                if (null != sttListener) {
                    sttListener.onError(1012);
                }
                ZegoLog.e("IflySDK", "[onFailure] exception:" + e.getMessage());
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // Each text frame is one JSON result; a non-zero code is thrown instead of being
            // passed to the listener.
            SttResponseModel respData = getGson().fromJson(text, SttResponseModel.class);
            if (respData == null) {
                throw new RuntimeException("respData: null");
            }
            if (respData.code != 0) {
                throw new RuntimeException("text: " + text);
            }

            if (respData.data == null) {
                ZegoLog.w("IflySDK", "[onMessage] | respData.data: null");
                return;
            }
            if (respData.data.result == null) {
                ZegoLog.w("IflySDK", "[onMessage] | respData.data.result: null");
            } else {

                long dt = System.currentTimeMillis();
                // Set only once, by the first result while it is still -1; since the field is
                // static, every engine instance shares it.
                if (-1 == firstResultTime) {
                    firstResultTime = dt;
                }

                int status = respData.data.status;
                SttResponseModel.Text resultText = respData.data.result.getText();
                if (null != sttListener) {
                    // Final segments go to onRecognizedText and partial hypotheses go to
                    // onRecognizingText.
                    if (respData.data.result.isFinal) {
                        sttListener.onRecognizedText(resultText.text);
                    } else {
                        sttListener.onRecognizingText(resultText.text);
                    }
                }

            }
            // Server status 2 ends the session, so the client closes normally with 1000;
            // audioStatus is already 2 after stopStt, so onClosed does not reconnect.
            if (2 == respData.data.status) {
                ZegoLog.i("IflySDK", "session end ");
                SttResponseModel.Text resultText = respData.data.result == null ? null : respData.data.result.getText();
                webSocket.close(1000, "");

            }
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ZegoLog.i("IflySDK", "[onOpen] | response: " + response.toString());
            // The configuration frame is sent only while the state is 0, i.e. once per startStt.
            if (audioStatus == 0) {
                sendFirstFrame(language);
            }

            // A successful open clears the connection retry count, so later failures again get the
            // full number of retries.
            if (retryCount > 0) {
                retryCount = 0;
            }
        }
    };

    /**
     * Builds the opening frame with the common ids, the recognition settings and an empty status-0
     * audio part, then moves the state to 1 so that sendAudio starts sending.
     */
    public void sendFirstFrame(ZegoSpeechLanguage source) {
        ZegoLog.i("IflySDK", "[sendFirstFrame]");
        JsonObject frameData = new JsonObject();
        JsonObject common = new JsonObject();
        JsonObject business = new JsonObject();
        JsonObject data = new JsonObject();
        common.addProperty("app_id", config.appId);
        common.addProperty("uid", config.apiKey);
        business.addProperty("aue", "raw");

        // yue_CN, wuu_CN and any language whose text starts with zh_CN are sent as zh_cn, and
        // their dialect goes in the accent field; other languages are sent as their lower-cased
        // text.
        business.addProperty("language", (source == ZegoSpeechLanguage.yue_CN
                || source == ZegoSpeechLanguage.wuu_CN
                || source.toString().startsWith("zh_CN")) ? "zh_cn" : source.toString().toLowerCase());

        String accent = "mandarin"; //默认
        // For example, zh_CN_shandong gets domain ist_hy and accent shandong, plain zh_CN gets
        // ist_ed_open with the mandarin default, and zh_CN_sichuan gets ist_open with accent
        // xinanese.
        String domain = (source == ZegoSpeechLanguage.zh_CN_shandong || source == ZegoSpeechLanguage.de_DE)
                ? "ist_hy" : "ist_open";
        domain = source == ZegoSpeechLanguage.zh_CN ? "ist_ed_open" : domain;

        if (source == ZegoSpeechLanguage.zh_CN_shandong) {
            accent = "shandong";
        } else if (source == ZegoSpeechLanguage.yue_CN) {
            accent = "cantonese";
        } else if (source == ZegoSpeechLanguage.zh_CN_henan) {
            accent = "henanese";
        } else if (source == ZegoSpeechLanguage.zh_CN_sichuan) {
            accent = "xinanese";
        }
        business.addProperty("accent", accent);
        business.addProperty("domain", domain);
        // Fixed tuning values sent as-is for every language.
        business.addProperty("eos", 30000);
        business.addProperty("dwa", "wpgs");
        business.addProperty("pptaw", 2000);
        business.addProperty("seg_weight", 0.05);
        business.addProperty("pgsnum", 50);
        business.addProperty("seg_max", 500);
        business.addProperty("rlang", 0);

        data.addProperty("status", 0);
        data.addProperty("format", "audio/L16;rate=16000");

        data.addProperty("encoding", "raw");
        data.addProperty("audio", "");

        frameData.add("common", common);
        frameData.add("business", business);
        frameData.add("data", data);
        ZegoLog.i("IflySDK", "[sendFirstFrame] frame:" + frameData);
        webSocket.send(frameData.toString());
        long sendTime = System.currentTimeMillis();
        // Set only after send has been called, so sendAudio still drops frames while the
        // configuration frame is being queued.
        audioStatus = 1;
    }

    /**
     * 用于生成鉴权url
     */
    public static String buildAuthUrl(String hostUrl, String apiKey, String apiSecret) {
        // Stays empty only if the catch block returns normally, which it cannot, because rethrow
        // always throws.
        String url = "";
        try {
            URL realUrl = new URL(hostUrl);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            String date = simpleDateFormat.format(new Date());
            String host = realUrl.getHost();
            String path = realUrl.getPath();
            // For the mainland host the signed text is "host: <host>\ndate: <GMT date>\nGET
            // /v2/ist HTTP/1.1", so host, date and request line must all match the actual request.
            String signBase = "host: " + host + "\n" + "date: " + date + "\n" + "GET " + path + " HTTP/1.1";

            Charset charset = Charset.forName("UTF-8");
            Mac mac = Mac.getInstance("hmacsha256");
            SecretKeySpec spec = new SecretKeySpec(apiSecret.getBytes(charset), "hmacsha256");
            mac.init(spec);
            // HMAC-SHA256 with apiSecret as the key, then Base64-encoded; the raw bytes are a
            // digest, not hex.
            byte[] hexDigits = mac.doFinal(signBase.getBytes(charset));
            String sha = Base64Util.encode(hexDigits);
            // The authorization value names apiKey and the three signed headers, and is itself
            // Base64-encoded before it goes into the query.
            String authUrl = String.format("hmac username=\"%s\", algorithm=\"%s\", headers=\"%s\", signature=\"%s\"", apiKey, "hmac-sha256", "host date request-line", sha);
            String authBase = Base64Util.encode((authUrl.getBytes(charset)));

            // The URL is rebuilt from scheme, host and path only, so any query already present on
            // hostUrl is dropped before the three signing parameters are added.
            HttpUrl tmpUrl = HttpUrl.parse(realUrl.getProtocol() + "://" + realUrl.getHost() + realUrl.getPath());
            url = tmpUrl.newBuilder().
                    addQueryParameter("authorization", authBase).
                    addQueryParameter("date", date).
                    addQueryParameter("host", realUrl.getHost()).
                    build().toString();
        } catch (Throwable t) {
            // Errors propagate unwrapped to the caller; startStt catches them and logs them.
            throw rethrow(t);
        }
        return url;
    }

    /**
     * 处理链接失败的错误
     */
    public static void handleConnectionError(IflytekSttEngine engine, Throwable t) {
        // Same post-increment budget as translate: six reconnects 10 s apart, then the error is
        // reported; onOpen resets the counter after a success.
        if (engine.retryCount++ < engine.maxRetries) {
            // Stopping first cancels any older timer and marks the session ended, so failures from
            // the old socket are ignored while the restart task waits.
            engine.stopStt();
            engine.timer = new Timer();
            engine.timer.schedule(new IflyStartTask(engine), engine.retryInterval);
        } else {
            if (null != engine.sttListener) {
                // After the last retry, TLS errors and unresolved hosts become 1008 and every
                // other error becomes 1012.
                boolean isSSLPeerUnverifiedException = t instanceof SSLException || t instanceof UnknownHostException;
                if (isSSLPeerUnverifiedException) {
                    engine.sttListener.onError(1008);
                } else {
                    engine.sttListener.onError(1012);
                }
            }
        }
    }

    /**
     * Maps the few languages whose service code differs, e.g. zh_Hans and lzh both become "cn";
     * every other language is sent as its own text.
     */
    public static String toApiLanguageCode(ZegoTranslationLanguage source) {
        if (source == ZegoTranslationLanguage.zh_Hans || source == ZegoTranslationLanguage.lzh) {
            return "cn";
        } else if (source == ZegoTranslationLanguage.zh_Hant) {
            return "cht";
        } else if (source == ZegoTranslationLanguage.bo) {
            return "ti";
        } else if (source == ZegoTranslationLanguage.mn_Cyrl) {
            return "mn";
        } else if (source == ZegoTranslationLanguage.sr_Latn || source == ZegoTranslationLanguage.sr_Cyrl) {
            return "sr";
        } else if (source == ZegoTranslationLanguage.ug) {
            return "uy";
        } else {
            return source.toString();
        }
    }

    @Override
    public final String toString() {
        // A fixed engine label, independent of configuration.
        return "Iflytek";
    }

    /**
     * Rethrows any throwable without wrapping it or declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception passes
        // through without a throws clause, and the caller's throw statement is never reached.
        throw (T) thrown;
    }
}
