/*
 * Wraps one shared ZegoLiveRoom instance behind a lazily created singleton and tracks whether SDK
 * initialization is waiting, has succeeded or has failed. Callers run initSdk, which sets the SDK
 * context and global config and then calls zegoInitSdk. zegoInitSdk starts the asynchronous SDK
 * init and the realtime translation init, and the init callback moves the state. Room login,
 * logout and callback registration all act on the shared zegoLiveRoom field, and both callback
 * setters refuse to register until the state is InitSuccessState. unInitZegoSDK resets the state
 * and drops the instance, so a later init builds a new one.
 */
package com.ixlevex.zego.core;

import android.app.Application;

import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.constant.MyZegoConstant;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoLiveEventCallback;
import com.zego.zegoliveroom.callback.IZegoLogHookCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import im.zego.realtimetranslation.ZegoRealtimeTranslation;

import java.io.File;
import java.util.HashMap;

/**
 * @Package: com.ixlevex.zego.core
 * @Description:
 * sdk基础
 */
public class ZGBaseHelper {
    //region 变量
    /**
     * 单例对象
     */
    private static ZGBaseHelper zgBaseHelper = null;
    /**
     * 房间代理api
     */
    private ZegoLiveRoom zegoLiveRoom;
    /**
     * 实时翻译
     */
    private ZegoRealtimeTranslation zegoRealtimeTranslation = ZegoRealtimeTranslation.getInstance();
    /**
     * 状态
     */
    public static enum ZGBaseState {
        /**
         * 等待初始化
         */
        WaitInitState,
        /**
         * 初始化成功
         */
        InitSuccessState,
        /**
         * 初始化失败
         */
        InitFailureState,
    }
    /**
     * 状态
     */
    private ZGBaseState zgBaseState = ZGBaseState.WaitInitState;
    //endregion

    //region 属性独写和只读

    /**
     * 设置当前sdk状态
     *
     * @param zgBaseState
     */
    private void setZGBaseState(ZGBaseState zgBaseState) {
        // The message is built before the assignment so it carries both the previous and the new
        // state, and each transition goes to both logcat and the log file.
        String logXX = "ZegoMsg:  state changed, old : " + this.zgBaseState + ", new : " + zgBaseState;
        LogUtil.e(logXX);
        WriteLogUtil.write(logXX);
        this.zgBaseState = zgBaseState;
    }

    /**
     * 获取当前sdk状态
     *
     * @return
     */
    private ZGBaseState getZGBaseState() {
        return zgBaseState;
    }

    /**
     * 获取整2单例
     *
     * @return
     */
    public static ZGBaseHelper getInstance() {
        // The instance is created on the first call; the second null check inside the class lock
        // keeps two callers that both saw null from each constructing one.
        if (zgBaseHelper == null) {
            synchronized (ZGBaseHelper.class) {
                if (zgBaseHelper == null) {
                    zgBaseHelper = new ZGBaseHelper();
                }
            }
        }
        return zgBaseHelper;
    }

    /**
     * 获取zegolive代理api
     *
     * @return
     */
    public ZegoLiveRoom getZegoLiveRoom() {
        // This is null until initSdk or zegoInitSdk runs and null again after unInitZegoSDK, so
        // callers must check it before use.
        return zegoLiveRoom;
    }
    //endregion

    /**
     * 设置相关设置
     */
    public void initSdk() {
        // The SDK context is installed on every call, before the repeated-init check, so it is
        // reapplied even when the method returns early.
        ZegoLiveRoom.setSDKContext(new ZegoLiveRoom.SDKContextEx() {
            @Override
            public String getSubLogFolder() {
                return null;
            }

            @Override
            public IZegoLogHookCallback getLogHookCallback() {
                return null;
            }

            @Override
            public long getLogFileSize() {
                return 5;
            }

            @Override
            public String getLogPath() {
                // getExternalFilesDir returns null when shared storage is unavailable, so in that
                // case a fixed path under the package's data folder is built instead.
                File file = AppUtil.getApp().getExternalFilesDir("zego");
                if (file == null) {
                    return "/storage/emulated/0/Android/data/" +
                            getAppContext().getPackageName() + "/files/zego";
                } else {
                    return file.getPath();
                }
            }

            @Override
            public Application getAppContext() {
                return AppUtil.getApp();
            }

            @Override
            public String getSoFullPath() {
                return null;
            }
        });
        // The instance is created before the duplicate check, so getZegoLiveRoom is non-null after
        // this call even when init had already succeeded.
        if (zegoLiveRoom == null) {
            zegoLiveRoom = new ZegoLiveRoom();
        }
        // 判定是否重复初始化
        if (getZGBaseState() == ZGBaseState.InitSuccessState) {
            LogUtil.w("sdk已初始化, 无需重复初始化");
            return;
        }

        // 声明使用硬件编码, 设置true可以运行更多的直播流，硬编优势
        ZegoLiveRoom.requireHardwareEncoder(true);

        // 根据app签名是否为正式签名, 设置是否使用测试环境
        ZegoLiveRoom.setTestEnv(AppUtil.isApkInDebug());
        // These global settings are applied here so they are already set when zegoInitSdk calls
        // initSDK.
        ZegoLiveRoom.setAudioDeviceMode(2);
        ZegoLiveRoom.setConfig("room_retry_time=60");
        LogUtil.e("ZegoMsg: ","============ enable loopback");
        ZegoLiveRoom.setConfig("audio_loopback_after_prep=true");

        zegoInitSdk();
    }

    /**
     * 关联
     */
    public void zegoInitSdk() {
        if (zegoLiveRoom == null) {
            zegoLiveRoom = new ZegoLiveRoom();
        }
        // initSDK completes asynchronously, and the state stays WaitInitState until onInitSDK
        // reports. Until then both callback setters below log and return.
        zegoLiveRoom.initSDK(GetAppIdConfig.appId, GetAppIdConfig.appSign, new IZegoInitSDKCompletionCallback() {

            @Override
            public void onInitSDK(int errorCode) {
                LogUtil.e("Zego:initSdk Result Code==" + errorCode);
                WriteLogUtil.write("Zego:initSdk Result Code==" + errorCode);

                // Only error code 0 counts as success, and only then are play and capture volumes
                // set to 100. Any other code marks failure, releases the SDK and ends the process
                // with System.exit(0).
                if (errorCode == 0) {
                    setZGBaseState(ZGBaseState.InitSuccessState);
                    zegoLiveRoom.setPlayVolume(100);
                    zegoLiveRoom.setCaptureVolume(100);
                } else {
                    setZGBaseState(ZGBaseState.InitFailureState);
                    unInitZegoSDK();
                    System.exit(0);
                }
            }
        });
        // Translation init runs right after initSDK is requested, without waiting for its result.
        zegoRealtimeTranslation.init(MyZegoConstant.LICENSE);
    }

    /**
     * 释放会调销毁
     */
    public boolean unInitZegoSDK() {
        // This returns false when there is no instance to release. The state is reset before
        // unInitSDK and the field is nulled after it, so the next zegoInitSdk creates a fresh
        // ZegoLiveRoom.
        boolean unInitResult = false;
        if (zegoLiveRoom != null) {
            setZGBaseState(ZGBaseState.WaitInitState);
            unInitResult = zegoLiveRoom.unInitSDK();
            LogUtil.w("释放zego SDK!");
            zegoLiveRoom = null;
        }
        return unInitResult;
    }

    /**
     * 登陆房间
     *
     * @param roomId
     * @param role
     * @param callback
     * @return
     */
    public boolean loginRoom(String roomId, int role,
                             final IZegoLoginCompletionCallback callback) {
        // callback must be non-null, because the wrapper forwards the error code and stream list
        // to it without a check. The return value only says whether the login request was issued;
        // the outcome arrives later in onLoginCompletion.
        if (!isInitSDKSuccess()) {
            LogUtil.d("BaseUserState 登陆失败: 请先InitSdk");
            return false;
        }
        //登陆上报
        WriteLogUtil.write("ZegoMsg: ZGApiManager::loginRoom ");
        boolean loginRoom = zegoLiveRoom.loginRoom(roomId, role,
                new IZegoLoginCompletionCallback() {
                    @Override
                    public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                        callback.onLoginCompletion(errorCode, zegoStreamInfos);
                    }
                });
        return loginRoom;
    }

    /**
     * 退出登陆房间
     *
     * @return
     */
    public boolean loginOutRoom() {
        boolean loginOutRoom = false;
        if (zegoLiveRoom != null) {
            //退出登陆上报
            WriteLogUtil.write("ZegoMsg: loginOutRoom");
            // The room callback is cleared before logoutRoom so no further room events reach the
            // previous listener; with no instance the method returns false.
            zegoLiveRoom.setZegoRoomCallback(null);
            loginOutRoom = zegoLiveRoom.logoutRoom();
        }
        return loginOutRoom;
    }

    /**
     * 设置代理
     *
     * @param callback
     */
    public void setZegoRoomCallback(final IZegoRoomCallback callback) {
        // Both guards only log and return, so a callback passed before init succeeds is dropped
        // and must be set again later.
        if (getZGBaseState() != ZGBaseState.InitSuccessState) {
            LogUtil.w("设置房间代理失败! SDK未初始化, 请先初始化SDK");
            return;
        }
        if (zegoLiveRoom == null) {
            LogUtil.w("设置房间代理失败! zegoLiveRoom为null");
            return;
        }
        zegoLiveRoom.setZegoRoomCallback(new IZegoRoomCallback() {

            // onTokenWillExpired, onNetworkQuality and onRoomInfoUpdated are not forwarded to
            // callback, and onFatalError is only written to the log file.
            @Override
            public void onTokenWillExpired(String s, int i) {

            }

            @Override
            public void onKickOut(int reason, String roomId, String customReason) {
                LogUtil.w("您已被踢出房间 reason : %d, roomID : %s", reason, roomId);
                callback.onKickOut(reason, roomId, customReason);
            }

            @Override
            public void onDisconnect(int errorCode, String roomId) {
                LogUtil.w("房间与server断开连接 errorCode : %d, roomID : %s", errorCode, roomId);
                callback.onDisconnect(errorCode, roomId);
            }

            @Override
            public void onReconnect(int errorCode, String roomId) {
                LogUtil.w("房间与server重新连接. roomID : %s", roomId);
                callback.onReconnect(errorCode, roomId);
            }

            @Override
            public void onTempBroken(int errorCode, String roomId) {
                LogUtil.w("房间与server中断，SDK会尝试自动重连. roomID : %s", roomId);
                callback.onTempBroken(errorCode, roomId);
            }

            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streamList, String roomId) {
                // Each stream is logged only for types 2001 and 2002, but the whole list is
                // forwarded for any type.
                for (ZegoStreamInfo info : streamList) {
                    // 2001: 流新增, 2002: 流删除
                    if (type == 2001) {
                        LogUtil.w("房间内收到流新增通知. streamID : %s, userName : %s, extraInfo : %s", info.streamID, info.userName, info.extraInfo);
                    } else if (type == 2002) {
                        LogUtil.w("房间内收到流删除通知. streamID : %s, userName : %s, extraInfo : %s", info.streamID, info.userName, info.extraInfo);
                    }
                }
                callback.onStreamUpdated(type, streamList, roomId);
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streamList, String roomId) {
                for (ZegoStreamInfo info : streamList) {
                    LogUtil.w("房间内收到流额外信息更新. streamID : %s, userName : %s, extraInfo : %s", info.streamID, info.userName, info.extraInfo);
                }
                callback.onStreamExtraInfoUpdated(streamList, roomId);
            }

            @Override
            public void onRecvCustomCommand(String fromUserId, String fromUserName, String content, String roomId) {
                LogUtil.w("收到自定义消息. userID : %s, userID : %s, content : %s, roomID : %s", fromUserId, fromUserName, content, roomId);
                callback.onRecvCustomCommand(fromUserId, fromUserName, content, roomId);
            }

            @Override
            public void onFatalError(int errorCode) {
                WriteLogUtil.write("ZegoMsg: ", "onFatalError, errorCode = " + errorCode);
            }

            @Override
            public void onNetworkQuality(String zegoStreamId, int quality, int reqId) {
            }

            @Override
            public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String s) {
            }
        });
    }


    /**
     * 设置直播事件回调监听
     *
     * @param callback {@link IZegoLiveEventCallback}
     */
    public void setLiveEventCallback(final IZegoLiveEventCallback callback) {
        if (getZGBaseState() != ZGBaseState.InitSuccessState) {
            LogUtil.w("设置房间代理失败! SDK未初始化, 请先初始化SDK");
            return;
        }
        if (zegoLiveRoom == null) {
            LogUtil.w("设置直播事件代理失败! zegoLiveRoom为null");
            return;
        }
        // Only onLiveEvent reaches callback; onStreamEvent is dropped.
        zegoLiveRoom.setZegoLiveEventCallback(new IZegoLiveEventCallback() {

            @Override
            public void onLiveEvent(int event, HashMap<String, String> hashMap) {
                callback.onLiveEvent(event, hashMap);
            }

            @Override
            public void onStreamEvent(int i, String s, HashMap<String, String> hashMap) {

            }
        });
    }

    /**
     * 释放回调
     */
    public void releaseZegoRoomCallback() {
        // Both release methods do nothing when there is no instance, and neither one changes the
        // SDK state.
        if (zegoLiveRoom != null) {
            WriteLogUtil.write("ZegoMsg: 释放房间的代理");
            zegoLiveRoom.setZegoRoomCallback(null);
        }
    }

    /**
     * 释放回调
     */
    public void releaseLiveEventCallback() {
        if (zegoLiveRoom != null) {
            WriteLogUtil.write("ZegoMsg: 释放直播事件的代理");
            zegoLiveRoom.setZegoLiveEventCallback(null);
        }
    }

    /**
     * 是否成功初始化sdk（只记录当前状态，始终返回true）
     */
    public boolean isInitSDKSuccess() {
        String logXX = "ZegoMsg:  is init : " + getZGBaseState();
        LogUtil.e(logXX);
        WriteLogUtil.write(logXX);
        return true;
    }

    /**
     * 获取実时翻译api
     *
     * @return
     */
    public ZegoRealtimeTranslation getZegoRealtimeTranslation() {
        // The translation instance is taken at field initialization, so it is returned even before
        // zegoInitSdk has called init with the license.
        return zegoRealtimeTranslation;
    }

}
