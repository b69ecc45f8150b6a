/*
 * Process-wide entry point for realtime speech translation. init verifies a signed licence against
 * the app's package name; setters pick vendors, regions and languages; start connects the chosen
 * speech engine to an internal listener. PCM pushed through sendSpeechPCM goes to that engine, and
 * its recognizing and recognized text reaches the handler and, when enabled, is passed to
 * translate with the text translation vendor, whose result returns as translated text or an error.
 * Engines are cached per vendor and built from one shared ServiceConfig, and init, start, stop and
 * engine creation are synchronized on the instance.
 */
package im.zego.realtimetranslation;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import im.zego.realtimetranslation.common.LogMessageBuilder;
import im.zego.realtimetranslation.config.ServiceConfig;
import im.zego.realtimetranslation.engine.SttEngineBase;
import im.zego.realtimetranslation.tsdk.IExecuteCallback;
import im.zego.realtimetranslation.tsdk.ifly.IflytekSttEngine;
import im.zego.realtimetranslation.tsdk.microsoft.MicrosoftSttEngine;
import im.zego.realtimetranslation.util.AppUtil2;
import im.zego.realtimetranslation.util.ReporterUtil;
import im.zego.zegoprivate.ZegoLog;

import org.json.JSONObject;

import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

/**
 * Realtime speech translation: captured PCM goes to the speech-to-text engine of the chosen
 * vendor, recognized text optionally goes on to the text translation engine, and results reach
 * the handler. Nothing runs before init has accepted a licence.
 */
public final class ZegoRealtimeTranslation {

    /**
     * Returned by init and start or passed to translate callbacks; in each of those, 0 means
     * success.
     */
    public static final int ERROR_NOT_INIT = 1001;
    public static final int ERROR_LICENSE_INVALID = 1002;
    public static final int ERROR_SERVICE_NOT_SUPPORTED = 1003;
    public static final int ERROR_ALREADY_STARTED = 1004;
    public static final int ERROR_INVALID_PARAM = 1005;

    private static final String TAG = "ZegoRealtimeTranslation";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ZegoRealtimeTranslation instance;

    private final ServiceConfig config = new ServiceConfig();
    /**
     * One engine per vendor, built lazily by getEngine and kept for the life of the singleton; the
     * same instance serves both recognition and text translation.
     */
    private final HashMap<ZegoRTServiceProvider, SttEngineBase> engines = new HashMap<>();

    /**
     * Written only by init, and set back to false if a later init's licence is refused.
     */
    private boolean isInit = false;
    private boolean isStarted = false;
    /**
     * Read on each recognition callback, so a change applies from the next result on.
     */
    private boolean enableTranslate = true;
    private boolean enableInterimTranslation = true;

    private ZegoRTServiceProvider speechToTextService = ZegoRTServiceProvider.Microsoft;
    private ZegoRTServiceProvider textTranslationService = ZegoRTServiceProvider.Microsoft;
    private ZegoRTServiceServerRegion speechToTextServiceServerRegion = ZegoRTServiceServerRegion.ZegoRTServiceServerRegionChineseMainland;
    private ZegoRTServiceServerRegion translateServiceServerRegion = ZegoRTServiceServerRegion.ZegoRTServiceServerRegionChineseMainland;

    private IZegoRealtimeTranslationHandler handler;
    private SttEngineBase sttEngine;

    private ZegoRealtimeTranslation() {
    }

    public static ZegoRealtimeTranslation getInstance() {
        if (instance == null) {
            synchronized (ZegoRealtimeTranslation.class) {
                if (instance == null) {
                    instance = new ZegoRealtimeTranslation();
                }
            }
        }
        return instance;
    }

    /**
     * Checks the licence for this app. Returns 0 when it is accepted, else ERROR_LICENSE_INVALID;
     * every later call fails with ERROR_NOT_INIT until a licence is accepted.
     */
    public synchronized int init(String license) {
        Application application = AppUtil2.getCurrentApplication();
        String packageName = application != null ? application.getPackageName() : "";
        // The public key comes from config, so init fails while config holds no key.
        isInit = verifyLicense(license, packageName, config.licensePublicKey);
        ZegoLog.i(TAG, LogMessageBuilder.create("[init] result:").append(isInit).toString());
        // The report carries the same code that init returns.
        ReporterUtil.generateReport("event", "init", "result", isInit ? 0 : ERROR_LICENSE_INVALID);
        return isInit ? 0 : ERROR_LICENSE_INVALID;
    }

    /**
     * A licence is Base64(payload JSON) + "." + Base64(SHA256withRSA signature of the payload),
     * where the payload names the package and the expiry time in milliseconds.
     */
    private static boolean verifyLicense(String license, String packageName, String publicKey) {
        if (TextUtils.isEmpty(license) || TextUtils.isEmpty(publicKey)) {
            return false;
        }
        try {
            // The first dot splits payload from signature; a licence with no dot, or one that
            // starts with a dot, is refused before any decoding.
            int dot = license.indexOf('.');
            if (dot <= 0) {
                return false;
            }
            // Malformed Base64 makes decode throw IllegalArgumentException, which the catch below
            // turns into a refusal.
            byte[] payload = Base64.decode(license.substring(0, dot), Base64.NO_WRAP);
            byte[] sign = Base64.decode(license.substring(dot + 1), Base64.NO_WRAP);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP)));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(key);
            signature.update(payload);
            // The signature is checked before the JSON is parsed, so only signed payloads are ever
            // read.
            if (!signature.verify(sign)) {
                return false;
            }
            JSONObject json = new JSONObject(new String(payload, Charset.forName("UTF-8")));
            // A missing expire field reads as 0 and so is already past; the expiry is compared in
            // milliseconds since the epoch.
            return packageName.equals(json.optString("package"))
                    && json.optLong("expire") > System.currentTimeMillis();
        } catch (Exception e) {
            ZegoLog.e(TAG, LogMessageBuilder.create("[verifyLicense] exception: ").append(e.getMessage()).toString());
            return false;
        }
    }

    public void enableTranslate(boolean enable) {
        this.enableTranslate = enable;
    }

    public void enableInterimTranslation(boolean enable) {
        this.enableInterimTranslation = enable;
    }

    public void setSpeechToTextService(ZegoRTServiceProvider provider) {
        this.speechToTextService = provider;
    }

    public void setTextTranslationService(ZegoRTServiceProvider provider) {
        this.textTranslationService = provider;
    }

    public void setSpeechToTextServiceServerRegion(ZegoRTServiceServerRegion region) {
        this.speechToTextServiceServerRegion = region;
    }

    public ZegoRTServiceServerRegion getSpeechToTextServiceServerRegion() {
        return speechToTextServiceServerRegion;
    }

    public void setTranslateServiceServerRegion(ZegoRTServiceServerRegion region) {
        this.translateServiceServerRegion = region;
    }

    public ZegoRTServiceServerRegion getTranslateServiceServerRegion() {
        return translateServiceServerRegion;
    }

    public void setSourceSpeechLanguage(ZegoSpeechLanguage language) {
        config.setSourceSpeechLanguage(language);
    }

    public void setTargetTranslationLanguage(ZegoTranslationLanguage language) {
        config.setTargetTranslationLanguage(language);
    }

    public void setRealtimeTranslationHandler(IZegoRealtimeTranslationHandler handler) {
        this.handler = handler;
    }

    /**
     * Returns 0 once recognition has started, else an error code; results then arrive through the
     * handler.
     */
    public synchronized int startRealtimeTranslation() {
        // Checks run in a fixed order (licence, already running, source language, engine), so a
        // second start while running reports ERROR_ALREADY_STARTED whatever the config holds.
        if (!isInit) {
            return ERROR_NOT_INIT;
        }
        if (isStarted) {
            return ERROR_ALREADY_STARTED;
        }
        if (config.getSourceSpeechLanguage() == null) {
            return ERROR_INVALID_PARAM;
        }
        SttEngineBase engine = getEngine(speechToTextService);
        if (engine == null) {
            return ERROR_SERVICE_NOT_SUPPORTED;
        }
        // Kept in sttEngine so stop and sendSpeechPCM reach the same instance; the listener is set
        // on every start because the cached engine may have been built for translate alone.
        sttEngine = engine;
        sttEngine.setSttListener(sttListener);
        sttEngine.startStt(config.getSourceSpeechLanguage());
        isStarted = true;
        ReporterUtil.generateReport("event", "start", "provider", speechToTextService.toString());
        return 0;
    }

    public synchronized void stopRealtimeTranslation() {
        if (!isStarted) {
            return;
        }
        // Cleared before the engine stops, so sendSpeechPCM drops new audio at once.
        isStarted = false;
        if (sttEngine != null) {
            sttEngine.stopStt();
            sttEngine = null;
        }
        ReporterUtil.generateReport("event", "stop");
    }

    /**
     * Feeds captured 16 kHz mono PCM to the running recognizer; dropped while not started.
     */
    public void sendSpeechPCM(byte[] data, int length) {
        // Read once into a local so a concurrent stop that nulls the field cannot cause a call on
        // null between the check and sendAudio.
        SttEngineBase engine = sttEngine;
        if (!isStarted || engine == null || data == null) {
            return;
        }
        // Length is clamped to the array, e.g. a length of 4096 with a 3200-byte buffer sends
        // 3200.
        engine.sendAudio(data, Math.min(length, data.length));
    }

    /**
     * Translates one text with the given vendor; the callback gets 0 and the translation, or an
     * error code and an empty string.
     */
    public void translate(String text, ZegoRTServiceProvider provider, ZegoTranslationLanguage sourceLanguage, ZegoTranslationLanguage targetLanguage, IExecuteCallback<String> callback) {
        // Without a callback there is nowhere to report a result, so the call does nothing.
        if (callback == null) {
            return;
        }
        if (!isInit) {
            callback.onResult(ERROR_NOT_INIT, "");
            return;
        }
        if (TextUtils.isEmpty(text) || sourceLanguage == null || targetLanguage == null) {
            callback.onResult(ERROR_INVALID_PARAM, "");
            return;
        }
        // Uses the same cached engine as recognition for that vendor, and works without start
        // having been called.
        SttEngineBase engine = getEngine(provider);
        if (engine == null) {
            callback.onResult(ERROR_SERVICE_NOT_SUPPORTED, "");
            return;
        }
        engine.translate(text, sourceLanguage, targetLanguage, callback);
    }

    /**
     * Engines are built once per vendor. Only Microsoft and Iflytek have an engine here; other
     * vendors give null.
     */
    private synchronized SttEngineBase getEngine(ZegoRTServiceProvider provider) {
        if (provider == null) {
            return null;
        }
        // Engines are created while holding the instance lock, so two threads asking for the same
        // vendor get one engine.
        SttEngineBase engine = engines.get(provider);
        if (engine == null) {
            switch (provider) {
                case Microsoft:
                    engine = new MicrosoftSttEngine(this);
                    break;
                case Iflytek:
                    engine = new IflytekSttEngine(this);
                    break;
                default:
                    ZegoLog.e(TAG, LogMessageBuilder.create("[getEngine] no engine for ").append(provider).toString());
                    return null;
            }
            // Each engine is initialised once with the shared config object; getEngine does not
            // initialise it again when setters later change that config.
            engine.init(config);
            engines.put(provider, engine);
        }
        return engine;
    }

    private final SttEngineBase.SttListener sttListener = new SttEngineBase.SttListener() {
        @Override
        public void onRecognizingText(String text) {
            // Handler copied to a local so a concurrent setRealtimeTranslationHandler(null) cannot
            // null it between the check and the call.
            IZegoRealtimeTranslationHandler h = handler;
            if (h != null) {
                h.onRecognizingText(text);
            }
            // Interim text is translated only when both flags are on, and each interim update
            // starts its own translate call.
            if (enableTranslate && enableInterimTranslation) {
                translateForHandler(text, false);
            }
        }

        @Override
        public void onRecognizedText(String text) {
            IZegoRealtimeTranslationHandler h = handler;
            if (h != null) {
                h.onRecognizedText(text);
            }
            // Final text needs only enableTranslate.
            if (enableTranslate) {
                translateForHandler(text, true);
            }
        }

        @Override
        public void onError(int errorCode) {
            IZegoRealtimeTranslationHandler h = handler;
            if (h != null) {
                h.onError(errorCode);
            }
        }
    };

    private void translateForHandler(String text, boolean recognized) {
        // The source is derived from the speech language, e.g. en_US gives en; a speech language
        // with no translation match gives null, and translate then reports ERROR_INVALID_PARAM.
        ZegoTranslationLanguage source = toTranslationLanguage(config.getSourceSpeechLanguage());
        translate(text, textTranslationService, source, config.getTargetTranslationLanguage(), (errorCode, result) -> {
            IZegoRealtimeTranslationHandler h = handler;
            if (h == null) {
                return;
            }
            // Translation failures go to the same onError as recognition errors, so the handler
            // cannot tell them apart by callback.
            if (errorCode != 0) {
                h.onError(errorCode);
            } else if (recognized) {
                h.onRecognizedTranslatedText(result);
            } else {
                h.onRecognizingTranslatedText(result);
            }
        });
    }

    /**
     * The translation language of a speech language: Chinese dialects give zh_Hans, Taiwan and
     * Hong Kong give zh_Hant, Norwegian gives no, others their language part (en_US gives en).
     */
    public static ZegoTranslationLanguage toTranslationLanguage(ZegoSpeechLanguage language) {
        if (language == null) {
            return null;
        }
        String name = language.toString();
        // Taiwan and Hong Kong are checked before the zh_CN prefix test.
        if (language == ZegoSpeechLanguage.zh_TW || language == ZegoSpeechLanguage.zh_HK) {
            return ZegoTranslationLanguage.zh_Hant;
        }
        // The prefix match also takes any constant whose name begins with zh_CN.
        if (name.startsWith("zh_CN") || language == ZegoSpeechLanguage.wuu_CN) {
            return ZegoTranslationLanguage.zh_Hans;
        }
        if (language == ZegoSpeechLanguage.yue_CN) {
            return ZegoTranslationLanguage.yue;
        }
        if (language == ZegoSpeechLanguage.nb_NO) {
            return ZegoTranslationLanguage.no;
        }
        // Fallback takes the text before the first underscore, e.g. ja_JP gives ja; a name without
        // an underscore makes substring throw, and a prefix with no matching constant makes
        // valueOf throw, both giving null.
        try {
            return ZegoTranslationLanguage.valueOf(name.substring(0, name.indexOf('_')));
        } catch (Exception e) {
            return null;
        }
    }
}
