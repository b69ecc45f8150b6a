package com.ixlevex.zego;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Helpers for the data the Zego SDK hands over.
 */
public class ZGUtil {

    /**
     * Reads dataLength bytes of media side info from the buffer's start as UTF-8 text. The
     * buffer's position is left as it was.
     */
    public static String getStringFrom(ByteBuffer byteBuffer, int dataLength) {
        if (byteBuffer == null || dataLength <= 0) {
            return "";
        }
        int length = Math.min(dataLength, byteBuffer.limit());
        byte[] bytes = new byte[length];
        ByteBuffer copy = byteBuffer.duplicate();
        copy.position(0);
        copy.get(bytes, 0, length);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
