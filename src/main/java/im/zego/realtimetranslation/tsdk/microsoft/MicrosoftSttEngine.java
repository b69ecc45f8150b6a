/*
 * Wraps the Microsoft speech SDK for continuous speech recognition and the translator REST
 * endpoint for text translation behind SttEngineBase. init stores the ServiceConfig; startStt
 * builds a push stream, a recognizer and its listeners, after which sendAudio feeds audio whose
 * partial and final text reaches sttListener. A canceled recognition either restarts at once, goes
 * through the delayed retry in handleConnectionError, or stops the whole translation and reports
 * an error code. translate posts JSON through OkHttp, and TranslateResultCallback parses the reply
 * or calls handleTranslateError, which retries after retryDelay. Both retry paths share maxRetries
 * but keep separate counters, reset by recognition events and by a parsed translation.
 */
package im.zego.realtimetranslation.tsdk.microsoft;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.microsoft.cognitiveservices.speech.CancellationErrorCode;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionCanceledEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult;
import com.microsoft.cognitiveservices.speech.SpeechRecognizer;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.audio.AudioInputStream;
import com.microsoft.cognitiveservices.speech.audio.PushAudioInputStream;
import com.microsoft.cognitiveservices.speech.util.EventHandler;

import im.zego.realtimetranslation.ZegoRealtimeTranslation;
import im.zego.realtimetranslation.ZegoSpeechLanguage;
import im.zego.realtimetranslation.ZegoTranslationLanguage;
import im.zego.realtimetranslation.config.ServiceConfig;
import im.zego.realtimetranslation.engine.SttEngineBase;
import im.zego.realtimetranslation.microsoft.MicrosoftStartTask;
import im.zego.realtimetranslation.microsoft.MicrosoftTranslateCallback;
import im.zego.realtimetranslation.microsoft.MicrosoftTranslateTask;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.zegoprivate.ZegoLog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Speech-to-text and text translation through the Microsoft speech SDK and translator REST API.
 * startStt must run before sendAudio, because audioStream is created there.
 */
public final class MicrosoftSttEngine extends SttEngineBase {

    /**
     * Read by startStt for the speech subscription and by translate for the translator key and
     * region, so init must run before either.
     */
    public ServiceConfig config;
    public AudioConfig audioConfig;
    public SpeechConfig speechConfig;
    public PushAudioInputStream audioStream;
    public SpeechRecognizer recognizer;

    public Gson gson = new Gson();

    // connect error retry
    public int retryDelay = 10 * 1000;
    /**
     * The checks use count++ < maxRetries, so counts 0 through 5 retry: six retries, and the
     * seventh failure reports an error.
     */
    public int maxRetries = 6;// one min
    /**
     * Raised on each ConnectionFailure retry; any recognizing or recognized event sets it back to
     * 0.
     */
    public int connectRetryCount = 0;
    /**
     * Shared by all translate calls; only a successfully parsed reply sets it back to 0.
     */
    public int translateRetryCount = 0;

    public MicrosoftSttEngine(ZegoRealtimeTranslation translation) {
        super(translation);
        ZegoLog.i("MicrosoftSDK", "MicrosoftSDK()");
    }

    @Override
    public final void init(ServiceConfig config) {
        ZegoLog.i("MicrosoftSDK", "[init]");
        this.config = config;
    }

    @Override
    public final void unInit() {
        ZegoLog.i("MicrosoftSDK", "[unInit]");
        // Only stops recognition; the recognizer and stream stay in their fields.
        stopStt();
    }

    @Override
    public final void startStt(ZegoSpeechLanguage language) {
        ZegoLog.i("MicrosoftSDK", "[startStt]");
        // Each call makes a fresh push stream, so after a restart sendAudio writes to the new
        // recognizer's input.
        audioStream = AudioInputStream.createPushStream();
        audioConfig = AudioConfig.fromStreamInput(audioStream);
        speechConfig = SpeechConfig.fromSubscription(config.subscriptionKey, config.region);
        String languageStr = "";
        // Any language name starting with zh_CN maps to "zh-CN"; other names swap underscores for
        // hyphens, so a name like en_US becomes "en-US".
        if (language.toString().startsWith("zh_CN"))
            languageStr = "zh-CN";
        else
            languageStr = language.toString().replace("_", "-");
        speechConfig.setSpeechRecognitionLanguage(languageStr);

        recognizer = new SpeechRecognizer(speechConfig, audioConfig);
        recognizer.canceled.addEventListener(new EventHandler<SpeechRecognitionCanceledEventArgs>() {
            @Override
            public void onEvent(Object o, SpeechRecognitionCanceledEventArgs speechRecognitionCanceledEventArgs) {
                SpeechRecognitionResult result = speechRecognitionCanceledEventArgs.getResult();
                CancellationErrorCode errorCode = speechRecognitionCanceledEventArgs.getErrorCode();
                ZegoLog.e("MicrosoftSDK", "canceled onEvent:" + result + ", reason:" + speechRecognitionCanceledEventArgs.getReason()
                        + ", errorCode:" + speechRecognitionCanceledEventArgs.getErrorDetails() + ","
                        + speechRecognitionCanceledEventArgs.getErrorCode().getValue());

                // A service timeout restarts recognition at once with the same language and does
                // not touch the retry counter.
                if (errorCode == CancellationErrorCode.ServiceTimeout) {
                    stopStt();
                    startStt(language);
                } else if (errorCode == CancellationErrorCode.ConnectionFailure) {
                    // Connection failures take the delayed, counted retry instead of ending the
                    // session.
                    handleConnectionError(MicrosoftSttEngine.this, errorCode);
                } else {
                    // Every other cancellation ends the session before reporting: BadRequest gives
                    // 1011, authentication or Forbidden gives 1010, service-side and runtime
                    // errors give 1008, anything else 1012.
                    translation.stopRealtimeTranslation();
                    if (sttListener != null) {
                        if (errorCode == CancellationErrorCode.BadRequest) {
                            sttListener.onError(1011);
                        } else if (errorCode == CancellationErrorCode.AuthenticationFailure || errorCode == CancellationErrorCode.Forbidden) {
                            sttListener.onError(1010);
                        } else if (errorCode == CancellationErrorCode.ConnectionFailure || errorCode == CancellationErrorCode.ServiceError || errorCode == CancellationErrorCode.RuntimeError ||
                                errorCode == CancellationErrorCode.ServiceUnavailable) {// 连接失败
                            sttListener.onError(1008);
                        } else {
                            sttListener.onError(1012);
                        }
                    }
                }
            }
        });

        recognizer.sessionStopped.addEventListener(new SessionStoppedListener());

        recognizer.speechEndDetected.addEventListener(new SpeechEndListener());

        recognizer.speechStartDetected.addEventListener(new SpeechStartListener());

        recognizer.recognizing.addEventListener(new EventHandler<SpeechRecognitionEventArgs>() {
            @Override
            public void onEvent(Object o, SpeechRecognitionEventArgs speechRecognitionEventArgs) {
                SpeechRecognitionResult result = speechRecognitionEventArgs.getResult();
                String text = result.getText();
                ZegoLog.i("MicrosoftSDK", "recognizing onEvent:" + result);
                // Any partial result shows the connection works, so the connection retry budget
                // starts over.
                connectRetryCount = 0;
                if (sttListener != null && !TextUtils.isEmpty(text)) {
                    sttListener.onRecognizingText(text);
                }
            }
        });

        recognizer.recognized.addEventListener(new EventHandler<SpeechRecognitionEventArgs>() {
            @Override
            public void onEvent(Object o, SpeechRecognitionEventArgs speechRecognitionEventArgs) {
                SpeechRecognitionResult result = speechRecognitionEventArgs.getResult();
                String text = result.getText();
                ZegoLog.i("MicrosoftSDK", "recognizing onEvent:" + result);
                connectRetryCount = 0;
                if (sttListener != null && !TextUtils.isEmpty(text)) {
                    sttListener.onRecognizedText(text);
                }
            }
        });

        // Returns before the session is up; start failures arrive later through the canceled
        // listener.
        recognizer.startContinuousRecognitionAsync();
    }

    @Override
    public final void stopStt() {
        ZegoLog.i("MicrosoftSDK", "stopStt");
        // Guards calls made before startStt, such as unInit right after init. The stop is
        // asynchronous and the listeners stay attached.
        if (recognizer != null) {
            recognizer.stopContinuousRecognitionAsync();
        }
    }

    @Override
    public final void translate(String text, ZegoTranslationLanguage sourceLanguage, ZegoTranslationLanguage targetLanguage, IExecuteCallback<String> callback) {

        // no need translate, return directly
        if (sourceLanguage.equals(targetLanguage)) {
            // Same source and target: the callback gets 1013 with an empty string and no request
            // is sent.
            callback.onResult(1013, "");
            return;
        }
        String sourceLanguageStr;
        String targetLanguageStr;
        // the "no" language is sent as "nb"
        if (sourceLanguage == ZegoTranslationLanguage.no) {
            sourceLanguageStr = "nb";
        } else {
            sourceLanguageStr = sourceLanguage.toString().replace("_", "-");
        }
        if (targetLanguage == ZegoTranslationLanguage.no) {
            targetLanguageStr = "nb";
        } else {
            targetLanguageStr = targetLanguage.toString().replace("_", "-");
        }

        // Keeps the text and both languages so a failed request can be sent again as a
        // MicrosoftTranslateTask.
        TranslateResultCallback resultCallback = new TranslateResultCallback(sourceLanguage, targetLanguage, callback, MicrosoftSttEngine.this, text);

        OkHttpClient client = new OkHttpClient();

        MediaType mediaType = MediaType.parse("application/json");
        // gson.toJson writes the text as an escaped JSON string, so quotes and newlines keep the
        // body valid: He said "hi" becomes [{"Text": "He said \"hi\""}].
        RequestBody body = RequestBody.create(mediaType, "[{\"Text\": " + gson.toJson(text) + "}]");
        String to = "to=" + targetLanguageStr;
        Request request = new Request.Builder()
                .url("https://api.cognitive.microsofttranslator.com/translate?api-version=3.0&from=" + sourceLanguageStr + "&" + to)
                .post(body)
                .addHeader("Ocp-Apim-Subscription-Key", config.translatorKey)
                .addHeader("Ocp-Apim-Subscription-Region", config.translatorRegion)
                .addHeader("Content-type", "application/json")
                .build();

        // Asynchronous; the reply reaches resultCallback through MicrosoftTranslateCallback, not
        // through this method.
        client.newCall(request).enqueue(new MicrosoftTranslateCallback(resultCallback));
    }

    @Override
    public final void sendAudio(byte[] audioData, int length) {
        audioStream.write(audioData);
    }

    /**
     * Compares the counter, then raises it. Once the budget is spent it reports ConnectionFailure
     * as 1008 and any other code as 1012, and schedules nothing more; the counter stays high until
     * a recognition event resets it.
     */
    public static void handleConnectionError(MicrosoftSttEngine engine, CancellationErrorCode errorCode) {

        if (engine.connectRetryCount++ < engine.maxRetries) {
            // Recognition is stopped first, so the task scheduled below starts from a stopped
            // recognizer.
            engine.stopStt();
            runOnceAfter(new MicrosoftStartTask(engine), engine.retryDelay);
        } else {
            if (null != engine.sttListener) {
                if (errorCode == CancellationErrorCode.ConnectionFailure) {
                    engine.sttListener.onError(1008);
                } else {
                    engine.sttListener.onError(1012);
                }
            }
        }
    }

    /**
     * Uses the same budget as connection retries but its own counter. Once it is spent, an
     * IllegalStateException reports 1008; any other exception, or none (an HTTP-level 1008),
     * reports 1016.
     */
    public static void handleTranslateError(MicrosoftSttEngine engine, final String text, ZegoTranslationLanguage sourceLanguage, ZegoTranslationLanguage targetLanguage, IExecuteCallback callback, Exception e) {

        if (engine.translateRetryCount++ < engine.maxRetries) {
            runOnceAfter(new MicrosoftTranslateTask(sourceLanguage, targetLanguage, callback, engine, text), engine.retryDelay);
        } else {
            if (null != e) {
                Throwable throwable = e;
                if (throwable instanceof java.lang.IllegalStateException) {
                    callback.onResult(1008, "");
                } else {
                    callback.onResult(1016, "");
                }
            } else {
                callback.onResult(1016, "");
            }
        }
    }
}
