/*
 * Holds the Zego real-time translation license key and a fixed table from that SDK's error codes
 * to short English texts.
 */
package com.ixlevex.zego.constant;

import im.zego.realtimetranslation.ZegoRealtimeTranslation;

import java.util.HashMap;
import java.util.Map;

/**
 * Zego keys and the texts of the real-time translation error codes.
 */
public class MyZegoConstant {

    /**
     * 实时翻译 License（从Zego后台获取，此处不提供）
     */
    public static final String LICENSE = "";

    /**
     * 实时翻译错误码 -> 错误信息，用于日志
     */
    public static final Map<Integer, String> errorMap = new HashMap<>();

    static {
        // Keyed by the SDK's own constants, so the code a translation call reports can be looked
        // up directly; a code not listed gives null.
        errorMap.put(ZegoRealtimeTranslation.ERROR_NOT_INIT, "not init");
        errorMap.put(ZegoRealtimeTranslation.ERROR_LICENSE_INVALID, "license invalid");
        errorMap.put(ZegoRealtimeTranslation.ERROR_SERVICE_NOT_SUPPORTED, "service not supported");
        errorMap.put(ZegoRealtimeTranslation.ERROR_ALREADY_STARTED, "already started");
        errorMap.put(ZegoRealtimeTranslation.ERROR_INVALID_PARAM, "invalid param");
    }
}
