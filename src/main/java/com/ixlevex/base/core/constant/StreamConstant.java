package com.ixlevex.base.core.constant;

/**
 * Stream bitrates per resolution. They start at the built-in values and are replaced by the
 * "fps" list of the app config when it arrives.
 */
public class StreamConstant {

    public static int BITRATE_360P = 800000;
    public static int BITRATE_540P = 1300000;
    public static int BITRATE_720P = 1800000;
}
