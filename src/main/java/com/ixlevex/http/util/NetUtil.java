/*
 * Maps the network type reported by DeviceUtils to a numeric status string: WIFI gives "1", 5G
 * "2", 4G "3", 3G "4", 2G "5", and any other value "0".
 */
package com.ixlevex.http.util;

import com.ixlevex.util.AppUtil;

import io.rong.imlib.common.DeviceUtils;

public class NetUtil {

    public static String getNetStatus() {
        String NET_STATUS;
        String netWorkType = DeviceUtils.getNetworkType(AppUtil.getApp());
        // A switch on a null String throws NullPointerException.
        switch (netWorkType) {
            case "2G":
                NET_STATUS = "5";
                break;
            case "3G":
                NET_STATUS = "4";
                break;
            case "4G":
                NET_STATUS = "3";
                break;
            case "5G":
                NET_STATUS = "2";
                break;
            case "WIFI":
                NET_STATUS = "1";
                break;
            default:
                NET_STATUS = "0";
                break;
        }
        return NET_STATUS;
    }
}
