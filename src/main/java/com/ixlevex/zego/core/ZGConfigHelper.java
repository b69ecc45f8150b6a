/*
 * Exposes one shared helper that sets options on the live-room engine held by ZGBaseHelper:
 * camera, mic, speaker, audio and video encoding, preview and play views, beauty filters, voice
 * effects, and live speech translation. Most setters log the request, return quietly unless
 * ZGBaseHelper reports a successful SDK init, and then forward the value to the engine or to
 * ZegoAudioProcessing. Video size, bitrate and frame rate are edited on one ZegoAvConfig held for
 * the life of the singleton, and that whole object is re-applied after each change. Translation
 * starts with startAudioObserver, which feeds captured audio into the translation engine;
 * recognized sentences are translated and posted on the event bus until stopAudioObserver ends
 * both.
 */
package com.ixlevex.zego.core;

import android.text.TextUtils;
import android.view.TextureView;

import com.google.gson.Gson;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.ZGConstant;
import com.ixlevex.zego.bean.LanguageTransBean;
import com.ixlevex.zego.bean.RecognizeModel;
import com.ixlevex.zego.constant.MyZegoConstant;
import com.ixlevex.zego.event.ZGEvent;
import com.ixlevex.zego.util.LanguageUtil;
import com.zego.zegoavkit2.audioobserver.IZegoAudioObserverCallback;
import com.zego.zegoavkit2.audioobserver.ZegoAudioObserver;
import com.zego.zegoavkit2.audioobserver.ZegoAudioObserverSource;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioProcessing;
import com.zego.zegoavkit2.audioprocessing.ZegoAudioReverbParam;
import com.zego.zegoavkit2.audioprocessing.ZegoVoiceChangerType;
import com.zego.zegoavkit2.audioprocessing.ZegoVoiceReverbType;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;

import im.zego.realtimetranslation.IZegoRealtimeTranslationHandler;
import im.zego.realtimetranslation.ZegoRTServiceProvider;
import im.zego.realtimetranslation.ZegoRealtimeTranslation;

import java.nio.ByteBuffer;

/**
 * 设置参数，如美颜、音视频配置等。
 */
public class ZGConfigHelper {
    /**
     * Lazily created singleton; getInstance is the only way to reach the helper, because the
     * constructor is private.
     */
    private static ZGConfigHelper zgConfigHelper;
    /**
     * Encoding settings kept between calls, so each video setter changes one field and re-applies
     * the whole object. The width, height and bitrate getters read it back.
     */
    private final ZegoAvConfig zegoAvConfig;

    /**
     * Reverb settings reused by setReverbRoomSize. Only roomSize is written here; the other fields
     * keep whatever the constructor left in them.
     */
    private final ZegoAudioReverbParam zegoAudioReverbParam;
    /**
     * Observer that setAudioObserverCallback and startAudioObserver configure, and that
     * stopAudioObserver halts.
     */
    private final ZegoAudioObserver zegoAudioObserver;

    // 锐化
    public static final float SharpenDefault = 0.2f;
    /**
     * These min/max pairs only document ranges: the setters below pass values through unchanged,
     * and only the defaults are sent, by setBeautifyingDefault.
     */
    public static final float SharpenMin = 0.0f;
    public static final float SharpenMax = 2.0f;
    // 美白
    public static final float  WhitenDefault = 0.5f;
    public static final float  WhitenMin = 0.0f;
    public static final float  WhitenMax = 1.0f;
    // 美颜
    public static final float PolishFactorDefault = 4.0f;
    public static final float PolishFactorMin = 0.0f;
    public static final float PolishFactorMax = 16.0f;
    // 磨皮
    public static final float PolishStepDefault = 4.0f;
    public static final float PolishStepMin = 1.0f;
    public static final float PolishStepMax = 16.0f;



    /**
     * Double-checked lazy creation: the class lock is taken only while the instance is still null,
     * and the check is repeated inside so that two racing threads build a single helper.
     */
    public static ZGConfigHelper getInstance() {
        if(zgConfigHelper == null) {
            synchronized (ZGConfigHelper.class) {
                if(zgConfigHelper == null) {
                    zgConfigHelper = new ZGConfigHelper();
                }
            }
        }
        return zgConfigHelper;
    }

    /**
     * Builds the encoding config and applies it to the engine at once. This call does no init
     * check, so ZGBaseHelper's engine must be reachable when getInstance runs for the first time.
     */
    private ZGConfigHelper() {
        zegoAvConfig = new ZegoAvConfig(2);
        ZGBaseHelper.getInstance().getZegoLiveRoom().setAVConfig(zegoAvConfig);
        zegoAudioReverbParam = new ZegoAudioReverbParam();
        zegoAudioObserver = new ZegoAudioObserver();
    }

    public ZegoAvConfig getZegoAvConfig() {
        return zegoAvConfig;
    }

    public void enableCamera(boolean enable) {
        // Unlike most setters, this one only logs once the init check has passed, so calls made
        // before init leave no trace.
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) return;
        LogUtil.w(enable ? "启用摄像头":"关闭摄像头");
        WriteLogUtil.write("ZegoMsg: " + (enable ? "启用摄像头":"关闭摄像头"));
        ZGBaseHelper.getInstance().getZegoLiveRoom().enableCamera(enable);
    }

    public void enableMic(boolean enable) {
        LogUtil.w(enable ? "启用麦克风":"关闭麦克风");
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().enableMic(enable);

    }

    public void enableTorch(boolean enable) {
        LogUtil.w(enable ? "启用手电筒":"关闭手电筒");
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().enableTorch(enable);
    }

    /***
     * 设置回声消除
     * @param enable
     */
    public void enableAEC(boolean enable) {
        LogUtil.w(enable ? "开启回声消除":"关闭回声");
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().enableAEC(enable);
    }

    /***
     * 设置音频码率
     * @param audioBitrate
     */
    public void setAudioBitrate(int audioBitrate) {
        LogUtil.w("调整音频码率 : " + audioBitrate);
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().setAudioBitrate(audioBitrate);
    }

    /***
     * 设置耳返
     * @param loopBack
     */
    public void enableLoopback(boolean loopBack) {
        LogUtil.w(loopBack ? "开启耳返":"关闭耳返");
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        // The engine's boolean result is kept only so the file log records whether the change took
        // effect.
        boolean loopBackSuccess = ZGBaseHelper.getInstance().getZegoLiveRoom().enableLoopback(loopBack);
        WriteLogUtil.write("ZegoMsg: ", "enableLoopback = " + loopBackSuccess);
    }

    /***
     * 打开扬声器
     * @param enable
     */
    public void enableSpeaker(boolean enable) {
        LogUtil.w(enable ? "开启扬声器":"关闭扬声器");
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().enableSpeaker(enable);
    }

    /***
     * 设置视频预览视图的显示模式
     * @param viewMode
     */
    public void setPreviewViewMode(int viewMode) {
        LogUtil.w("设置预览视图模式 viewMode : %d", viewMode);
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().setPreviewViewMode(viewMode);
    }

    /***
     * 更改指定流的播放视图
     * @param streamID
     * @param view
     */
    public void updatePlayView(final String streamID, final TextureView view) {
        LogUtil.w("updatePlayView  streamId=" + streamID);
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().updatePlayView(streamID, view);
    }

    /***
     * 开启硬解
     * @param enable
     */
    public void enableHardwareDecode(boolean enable) {
        LogUtil.w(enable ? "开启硬解":"关闭硬解");
        // A static engine switch, so unlike the instance setters it runs with no SDK-init check
        // and on every call.
        ZegoLiveRoom.requireHardwareDecoder(enable);
    }

    /**
     * 开启硬编
     * @param enable
     */
    public void enableHardwareEncode(boolean enable) {
        LogUtil.w(enable ? "开启硬编":"关闭硬编");
        ZegoLiveRoom.requireHardwareEncoder(enable);
    }

    /**
     * 前置摄像头
     * @param isFrontCam true 前置摄像头  false 后置摄像头
     */
    public void setFrontCam(boolean isFrontCam) {
        LogUtil.w(isFrontCam ? "开启前置摄像头" : "关闭前置摄像头");
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().setFrontCam(isFrontCam);
    }

    /***
     * 设置拉流音量
     * @param volume
     */
    public void setPlayVolume(int volume) {
        LogUtil.w("设置拉流音量, volume : %d", volume);
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().setPlayVolume(volume);
    }

    /***
     * 设置拉流视图的显示模式
     * @param viewMode
     * @param streamId
     */
    public void setPlayViewMode(int viewMode, String streamId) {
        LogUtil.w("设置拉流视图模式 viewMode : %d, streamID : %s", viewMode, streamId);
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        // Targets a single stream by ID, whereas setPreviewViewMode changes only the local
        // preview.
        ZGBaseHelper.getInstance().getZegoLiveRoom().setViewMode(viewMode, streamId);
    }

    /***
     * 设置推流分辨率/采集分辨率
     * @param width
     * @param height
     */
    public void setPublishResolution(int width, int height) {
        // Capture and encode resolution are set to the same size, so the encoder gets frames at
        // the size it sends. When init has not succeeded, zegoAvConfig is left untouched and
        // getWidth/getHeight still report the old size.
        LogUtil.w("设置推流分辨率 width : %d, height : %d", width, height);
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZegoLiveRoom zegoLiveRoom = ZGBaseHelper.getInstance().getZegoLiveRoom();
        zegoAvConfig.setVideoCaptureResolution(width, height);
        zegoAvConfig.setVideoEncodeResolution(width, height);
        zegoLiveRoom.setAVConfig(zegoAvConfig);
    }

    /**
     * 设置码率
     * @param videoBitrate
     */
    public void setVideoBitrate(int videoBitrate) {
        LogUtil.w("设置视频码率 videoBitrate : %d", videoBitrate);
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZegoLiveRoom zegoLiveRoom = ZGBaseHelper.getInstance().getZegoLiveRoom();
        // The shared config is changed before it is re-applied, so earlier resolution and fps
        // changes are sent again with it.
        zegoAvConfig.setVideoBitrate(videoBitrate);
        zegoLiveRoom.setAVConfig(zegoAvConfig);
    }

    /***
     * 设置视频流帧率
     * @param fps
     */
    public void setPublishVideoFps(int fps) {
        LogUtil.w("设置视频帧率 fps : %d", fps);
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZegoLiveRoom zegoLiveRoom = ZGBaseHelper.getInstance().getZegoLiveRoom();
        zegoAvConfig.setVideoFPS(fps);
        zegoLiveRoom.setAVConfig(zegoAvConfig);
    }

    /***
     * 推流是否为纯音频流
     * @param audioOnly
     */
    public void setPushVideoMode(boolean audioOnly) {
        LogUtil.w("视频模式打开 : " + audioOnly);
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        // Passing true mutes video publishing, leaving an audio-only stream; false resumes video.
        ZGBaseHelper.getInstance().getZegoLiveRoom().muteVideoPublish(audioOnly);
    }

    /***
     * 设置推流参数
     * @param width
     * @param height
     * @param bitrate
     */
    public void setPushParam(int width, int height, int bitrate) {
        // Calls the two setters in turn, so the config is applied twice: first with the new size
        // and the old bitrate, then with both new values.
        WriteLogUtil.write("ZegoMsg: stream bitrate=>" + bitrate);
        setPublishResolution(width, height);
        setVideoBitrate(bitrate);
    }

    /***
     * 开启预览镜像
     * @param enable
     */
    public void enablePreviewMirror(boolean enable) {
        LogUtil.w(enable ? "开启预览镜像" : "关闭预览镜像");
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().enablePreviewMirror(enable);
    }

    /***
     * 启用美颜
     */
    public void enableBeautifying() {
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        // Disabling passes 0 to the same call, so both methods share one engine entry point.
        ZGBaseHelper.getInstance().getZegoLiveRoom().enableBeautifying(15);
    }

    /**
     * 关闭美颜
     */
    public void disableBeautifying() {
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().enableBeautifying(0);
    }

    /***
     * 设置美颜默认值
     */
    public void setBeautifyingDefault() {
        // Sends all four default constants. It does not turn beautifying on, so it is paired with
        // enableBeautifying.
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        //  设置磨皮程度默认值
        ZGBaseHelper.getInstance().getZegoLiveRoom().setPolishStep(PolishStepDefault);
        // 设置美颜程度默认值
        ZGBaseHelper.getInstance().getZegoLiveRoom().setPolishFactor(PolishFactorDefault);
        // 设置锐化程度默认值
        ZGBaseHelper.getInstance().getZegoLiveRoom().setSharpenFactor(SharpenDefault);
        // 设置美白程度默认值
        ZGBaseHelper.getInstance().getZegoLiveRoom().setWhitenFactor(WhitenDefault);
    }

    /***
     * 设置磨皮程度
     * @param value
     */
    public void setPolishStep(float value) {
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().setPolishStep(value);
    }

    /***
     * 调整美颜程度
     * @param value
     */
    public void setPolishFactor(float value) {
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().setPolishFactor(value);
    }

    /***
     * 设置锐化程度
     * @param value
     */
    public void setSharpenFactor(float value) {
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().setSharpenFactor(value);
    }

    /***
     * 设置美白程度
     * @param value
     */
    public void setWhitenFactor(float value) {
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZGBaseHelper.getInstance().getZegoLiveRoom().setWhitenFactor(value);
    }


    // ===================== AI 变声 ======================

    /***
     * 设置变声参数
     * @param param
     */
    public void setVoiceChangerParam(float param) {
        LogUtil.w("ZGBaseHelper::setVoiceChangerParam param = " + param);
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        // A static audio-processing call, unlike the engine-instance calls above, but still
        // guarded by the init check.
        ZegoAudioProcessing.setVoiceChangerParam(param);
    }

    /**
     * Has no effect on audio and returns true for every input, with or without SDK init.
     */
    public boolean setAiVoiceParam(float param) {
        // 不做处理，始终返回成功
        return true;
    }

    /***
     * 设置混响房间大小
     * @param param
     */
    public void setReverbRoomSize(float param) {
        LogUtil.w("ZGBaseHelper::setReverbRoomSize roomSize = " + param);
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        // Changes the shared param object in place, then re-applies it, so later calls build on
        // the same object.
        zegoAudioReverbParam.roomSize = param;
        ZegoAudioProcessing.setReverbParam(zegoAudioReverbParam);
    }



    /***
     * 是否开启 Ai 降噪。
     * @param enable
     */
    public void enableAiANS(boolean enable) {
        LogUtil.w(enable ? "开启Ai降噪" : "关闭Ai降噪");
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        // Both calls run whether enable is true or false: the transient suppressor follows the
        // flag, while the suppress mode is set to the same fixed value every time.
        ZegoLiveRoom zegoLiveRoom = ZGBaseHelper.getInstance().getZegoLiveRoom();
        // 瞬态降噪
        boolean enableAiANS = zegoLiveRoom.enableTransientNoiseSuppress(enable);
        // 降噪模式
        boolean setNoiseSuppressMode = zegoLiveRoom.setNoiseSuppressMode(3);
        // The two boolean results go only to the file log; the method itself returns nothing.
        WriteLogUtil.write("ZegoMsg: ", "enableAiANS = " + enableAiANS + ", setNoiseSuppressMode = " + setNoiseSuppressMode);
    }

    /**
     * Performs the same engine call as setAudioBitrate, with the same guard and log text.
     */
    public void changeAudioBitrate(int audioBitrate) {
        LogUtil.w("调整音频码率 : " + audioBitrate);
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
            return;
        }
        ZegoLiveRoom zegoLiveRoom = ZGBaseHelper.getInstance().getZegoLiveRoom();
        zegoLiveRoom.setAudioBitrate(audioBitrate);
    }

    /***
     * 获取分辨率宽
     * @return
     */
    public int getWidth() {
        // Reports the encode width last stored in zegoAvConfig, which only setPublishResolution
        // changes after init.
        return zegoAvConfig.getVideoEncodeResolutionWidth();
    }

    /**
     * 获取分辨率高
     * @return
     */
    public int getHeight() {
        return zegoAvConfig.getVideoEncodeResolutionHeight();
    }

    /**
     * 获取码率
     * @return
     */
    public int getBitrate() {
        return zegoAvConfig.getVideoBitrate();
    }

    // 同声翻译

    /***
     * 监听采集的音频并送入实时翻译
     * @param callID
     * @param localLang
     * @param remoteLang
     */
    public boolean startAudioObserver(String callID, int localLang, int remoteLang) {
        // A new callback replaces the previous one on each start. Only captured audio is
        // forwarded; mixed and playback frames are ignored.
        zegoAudioObserver.setAudioObserverCallback(new IZegoAudioObserverCallback() {
            @Override
            public void onCapturedAudioData(byte[] audioData, int i, int i1, int i2) {
                // Sends the whole byte array each frame, using its length rather than the extra
                // int arguments as the byte count.
                ZGBaseHelper.getInstance().getZegoRealtimeTranslation().sendSpeechPCM(audioData, audioData.length);
            }

            @Override
            public void onMixAudioData(byte[] audioData, int i, int i1, int i2) {
            }

            @Override
            public void onPlaybackAudioData(byte[] audioData, int i, int i1, int i2) {
            }

            @Override
            public void onAudioObserverError(int errorCode) {
                // Observer errors are logged only; translation keeps running and nothing is
                // stopped.
                LogUtil.e("============== zegoAudio errorCode --------------");
                LogUtil.e("============== zegoAudio errorCode = " + errorCode);

                WriteLogUtil.write("ZegoMsg: ", " onAudioObserverError, code = " + errorCode);
            }
        });
        // Capture starts before translation is configured, so on the failure path below it must be
        // stopped again.
        zegoAudioObserver.startAudioObserver(ZegoAudioObserverSource.CAPTURE.value(), 16000, 1);

        // 实时翻译部分
        boolean start = presetRealTimeTranslation(callID, localLang, remoteLang);
        if(!start) {
            stopAudioObserver();
        }
        return start;
    }

    /***
     * 预设实时翻译
     */
    private boolean presetRealTimeTranslation(final String callID, int localLangInt, int remoteLangInt) {
        // Built-in translation is turned off on the next line; onRecognizedText instead requests
        // each translation itself, so the source language code can be passed explicitly.
        ZegoRealtimeTranslation zegoRealtimeTranslation = ZGBaseHelper.getInstance().getZegoRealtimeTranslation();
        zegoRealtimeTranslation.enableTranslate(false);
        // 不返回中间语音识别结果
        zegoRealtimeTranslation.enableInterimTranslation(false);
        // 设置语音识别服务供应商为 Google
        zegoRealtimeTranslation.setSpeechToTextService(ZegoRTServiceProvider.Google);
        // 设置翻译服务供应商为 Google
        zegoRealtimeTranslation.setTextTranslationService(ZegoRTServiceProvider.Google);

        // Both beans are captured by the callbacks below, which read speechLang for recognition
        // and transLang for the explicit translate call.
        LanguageTransBean localLang = LanguageUtil.getTransLanguageBean(localLangInt);
        LanguageTransBean remoteLang = LanguageUtil.getTransLanguageBean(remoteLangInt);
        LogUtil.e("============== zegoAudio, localLang = " + new Gson().toJson(localLang) + ", remoteLang = " + new Gson().toJson(remoteLang));
        // 设置当前采集语音的语言为 本地语言
        zegoRealtimeTranslation.setSourceSpeechLanguage(localLang.speechLang);
        // 设置需要翻译的目标语言为 远端语言，对方语言
        zegoRealtimeTranslation.setTargetTranslationLanguage(remoteLang.transLang);

        // 设置实时翻译回调
        zegoRealtimeTranslation.setRealtimeTranslationHandler(new IZegoRealtimeTranslationHandler() {
            @Override
            public void onRecognizingText(String recognizingText) {
                // 回调中间词的语音识别
                if(TextUtils.isEmpty(recognizingText)) {
                    return;
                }
            }

            @Override
            public void onRecognizedText(String recognizedText) {
                // 回调最终词的语音识别
                final RecognizeModel model = new RecognizeModel();
                model.callId = callID;
                model.recognizedText = recognizedText;
                LogUtil.e("================ zegoAudio onRecognizedText : " + recognizedText);

                // 把识别出的文字从本地语言翻译成对方语言
                ZGBaseHelper.getInstance().getZegoRealtimeTranslation().translate(recognizedText, ZegoRTServiceProvider.Google, localLang.transLang, remoteLang.transLang,
                        (errorCode, translatedText) -> {
                            if(errorCode == 0) {
                                LogUtil.e("================ zegoAudio Callback onRecognizedTranslatedText : " + translatedText);
                                model.translatedText = translatedText;
                                // postValue hands the event to the main thread, so this
                                // asynchronous callback can publish it from any thread. Listeners
                                // subscribe on the "zg_event" key and filter by
                                // TYPE_TRANSLATE_SPEECH.
                                LiveDataBus.get().with("zg_event", ZGEvent.class)
                                        .postValue(new ZGEvent(ZGConstant.TYPE_TRANSLATE_SPEECH, model));
                            } else {
                                // Failures are only written to the file log with the mapped error
                                // text; the recognized text is dropped and no event is posted.
                                WriteLogUtil.write("ZegoMsg: ", " translate error, code = " + MyZegoConstant.errorMap.get(errorCode));
                            }
                        });
            }

            @Override
            public void onRecognizingTranslatedText(String translatedText) {
                // 回调中间词的机器翻译
            }

            @Override
            public void onRecognizedTranslatedText(String translatedText) {
                // 回调最终词的机器翻译结果
                // 翻译在 onRecognizedText 中完成，不需要此回调
            }

            @Override
            public void onError(int errorCode) {
                // 回调翻译错误信息
                LogUtil.e("================ zegoAudio onError : " + errorCode);
                WriteLogUtil.write("ZegoMsg: ", " onRecognized error, code = " + errorCode);
            }
        });
        // A return of 0 counts as started; any other code is looked up in errorMap for the logs,
        // and the method returns false so the caller can tear down the observer.
        int startRealtimeTranslation = zegoRealtimeTranslation.startRealtimeTranslation();
        if(startRealtimeTranslation != 0) {
            // 错误信息
            LogUtil.e("================== zegoAudio startTranslate error : " +  MyZegoConstant.errorMap.get(startRealtimeTranslation));
            WriteLogUtil.write("ZegoMsg: ", "startTranslate error : " +  MyZegoConstant.errorMap.get(startRealtimeTranslation));
            return false;
        }
        WriteLogUtil.write("ZegoMsg: ", "startTranslate ok. localLang = " + new Gson().toJson(localLang) + ", remoteLang = " + new Gson().toJson(remoteLang));
        LogUtil.e("================== zegoAudio startTranslate ok. localLang = " + new Gson().toJson(localLang) + ", remoteLang = " + new Gson().toJson(remoteLang));

        return true;
    }

    /***
     * 停止同声传译
     */
    public void stopAudioObserver() {
        // Stops the audio observer first, so no more frames are sent into translation, then stops
        // translation. Both steps also run on the failure path of startAudioObserver.
        zegoAudioObserver.stopAudioObserver();
        ZGBaseHelper.getInstance().getZegoRealtimeTranslation().stopRealtimeTranslation();
        LogUtil.e("================== stopAudioObserver ok");
        WriteLogUtil.write("ZegoMsg: ", "stopAudioObserver");
    }

    /**
     * Copies the bytes between position and limit and leaves position at limit. For example,
     * position 4 and limit 10 give a 6-byte array; when nothing remains, the result is a
     * zero-length array.
     */
    public static byte[] byteBufferToByteArray(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[byteBuffer.limit()-byteBuffer.position()];
        byteBuffer.get(bytes);
        return bytes;
    }
	
	

	/**
	 * 设置即构 Ai 变声预设。
	 * @param voice_type 变声类型
	 * @return 是否成功
	 */
	public boolean setAiVoiceType(ZegoVoiceChangerType voice_type) {
		LogUtil.w("ZGBaseHelper::setAiVoiceType = " + voice_type);
		WriteLogUtil.write("ZegoMsg: ", "ZGBaseHelper::setAiVoiceType = " + voice_type);
		LogUtil.e("ZGBaseHelper", "============ setAiVoiceType = " + voice_type);
		// Returns false when init has not succeeded; otherwise it returns the audio-processing
		// result, so false alone does not tell the two cases apart.
		if (!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
			return false;
		}
		return ZegoAudioProcessing.setVoicePreset(voice_type);
	}

	/**
	 * 设置即构 Ai 混响预设。
	 * @param POET_ie_voice_reverb_type 混响类型
	 * @return 是否成功
	 */
	public boolean setAiReverbType(ZegoVoiceReverbType POET_ie_voice_reverb_type) {
		LogUtil.w("ZGBaseHelper::setAiReverbType = " + POET_ie_voice_reverb_type);
		WriteLogUtil.write("ZegoMsg: ", "ZGBaseHelper::setAiReverbType = " + POET_ie_voice_reverb_type);
		LogUtil.e("ZGBaseHelper", "============ setAiReverbType = " + POET_ie_voice_reverb_type);
		if (!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
			return false;
		}
		// Reverb presets go through their own call, separate from voice presets; resetAiVoice
		// clears only the voice preset and leaves any reverb preset set.
		return ZegoAudioProcessing.setReverbPreset(POET_ie_voice_reverb_type);
	}

	/**
	 * 关闭即构 Ai 变声效果。关闭后，使用原声。
	 * @return 是否成功
	 */
	public boolean resetAiVoice() {
		LogUtil.w("ZGBaseHelper::resetVoicePreset");
		if (!ZGBaseHelper.getInstance().isInitSDKSuccess()) {
			return false;
		}
		// Selecting the CHANGER_OFF preset is how the voice effect is turned off; no separate
		// disable call is used.
		return ZegoAudioProcessing.setVoicePreset(ZegoVoiceChangerType.CHANGER_OFF);
	}


    /**
     * 开启实验 API - 设置视频编码 profile
     */
    public void configExperimental() {
        if(!ZGBaseHelper.getInstance().isInitSDKSuccess()) return;
        // Sends a fixed JSON command through the engine's experimental entry point; the call's
        // result is not checked.
        ZGBaseHelper.getInstance().getZegoLiveRoom().callExperimentalAPI(
                "{\"method\": \"liveroom.video.set_video_encoder_profile\",\"params\": {\"profile\": 2, \"channel\": 0 }}"
        );
    }
}
