package com.ixlevex.base.core.entity;

/**
 * Video size and bitrate of a pushed or mixed stream.
 */
public class StreamConfig implements Cloneable {

    private int width;
    private int height;
    private int bitrate;

    public StreamConfig(int width, int height, int bitrate) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * A copy with the same size and bitrate; changing one does not change the other.
     */
    @Override
    public StreamConfig clone() {
        return new StreamConfig(width, height, bitrate);
    }

    @Override
    public String toString() {
        return "StreamConfig{" +
                "width=" + width +
                ", height=" + height +
                ", bitrate=" + bitrate +
                '}';
    }
}
