/*
 * Holds the app ID and picks, once at class load, either the debug or the release 32-byte signing
 * key according to the build type.
 */
package com.ixlevex.zego.core;

import com.ixlevex.util.AppUtil;

class GetAppIdConfig {

    // 从Zego后台获取
    static final long appId = 0L;

    /**
     * debug环境
     */
    static byte[] debug = new byte[32];


    /**
     * 正式环境
     */
    static byte[] release = new byte[32];

    static byte[] appSign;

    static {
        AppUtil.isApkInDebug();
        appSign = AppUtil.isApkInDebug() ? debug : release;
    }

}
