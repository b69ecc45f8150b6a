/* Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), not served by any registry: only the members this project calls. */
package com.zego.zegoliveroom.constants;

/**
 * Capture/encode settings of the published video. The level picks a starting preset from the
 * table below (0 lowest … 5 highest, out-of-range levels are clamped); the setters then change
 * single values.
 */
public class ZegoAvConfig {
    private static final int[][] PRESETS = {
            // width, height, bitrate (bps), fps
            {180, 320, 300000, 15},
            {270, 480, 400000, 15},
            {360, 640, 600000, 15},
            {540, 960, 1200000, 15},
            {720, 1280, 1500000, 15},
            {1080, 1920, 3000000, 15},
    };

    private int captureWidth;
    private int captureHeight;
    private int encodeWidth;
    private int encodeHeight;
    private int bitrate;
    private int fps;

    public ZegoAvConfig(int level) {
        int[] preset = PRESETS[Math.max(0, Math.min(PRESETS.length - 1, level))];
        captureWidth = encodeWidth = preset[0];
        captureHeight = encodeHeight = preset[1];
        bitrate = preset[2];
        fps = preset[3];
    }

    public void setVideoCaptureResolution(int width, int height) {
        captureWidth = width;
        captureHeight = height;
    }

    public void setVideoEncodeResolution(int width, int height) {
        encodeWidth = width;
        encodeHeight = height;
    }

    public void setVideoBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setVideoFPS(int fps) {
        this.fps = fps;
    }

    public int getVideoEncodeResolutionWidth() {
        return encodeWidth;
    }

    public int getVideoEncodeResolutionHeight() {
        return encodeHeight;
    }

    public int getVideoBitrate() {
        return bitrate;
    }
}
