/*
 * Converts strings to and from GZIP-compressed byte arrays in memory, and checks whether bytes
 * begin with the GZIP magic header. compress and uncompressToString work as a pair: the charset
 * given to compress must match the one used to decode, and the one-argument decode assumes UTF-8.
 * Both methods return null on null or empty input. I/O exceptions are caught and not rethrown.
 */
package com.ixlevex.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZipUtil {

    public static final String GZIP_ENCODE_UTF_8 = "UTF-8";
    public static final String GZIP_ENCODE_ISO_8859_1 = "ISO-8859-1";


    /**
     * 压缩字符串
     *
     * @param str 待压缩字符串
     * @return 压缩后的字节数组
     */
    public static byte[] compress(String str, String encoding) {
        if (str == null || str.length() == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            // Closing the stream is what writes the GZIP trailer, so the output array is complete
            // only after close. An unsupported charset name throws UnsupportedEncodingException,
            // an IOException subclass, and the caught path then returns whatever the buffer
            // already holds.
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes(encoding));
            gzip.close();
        } catch (IOException e) {
        }
        return out.toByteArray();

    }

    public static String uncompressToString(byte[] bytes) {
        return uncompressToString(bytes, GZIP_ENCODE_UTF_8);
    }

    /**
     * GZIP解压
     * <p>
     * 解压GZIP内存块为字符串
     * </p>
     */
    public static String uncompressToString(byte[] bytes, String enCoding) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        String rstValue = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        try {

            GZIPInputStream ginzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int offset = -1;
            // read returns -1 at end of stream, and each chunk of up to 256 bytes is appended
            // until then. The bytes are decoded only once at the end, so a multi-byte character
            // split across two chunks is still decoded intact.
            while ((offset = ginzip.read(buffer)) >= 0) {
                out.write(buffer, 0, offset);
            }
            rstValue = out.toString(enCoding);
        } catch (IOException e) {

        } finally {
            try {
                in.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return rstValue;
    }

    /**
     * 判断是否是Gzip包（前两个字节按大端序组成0x1F8B）
     */
    public static boolean isGzip(byte[] bytes) {
        // The input needs at least two bytes. bytes[0] is sign-extended, but 0x1F is positive, so
        // 0x1F shifted gives 0x1F00, and OR-ing in 0x8B gives 0x1F8B. A negative first byte
        // produces a negative head, which never matches.
        int head = (bytes[0] << 8) | (bytes[1] & 0xFF);
        if (head == 0x1F8B) {
            return true;
        }
        return false;
    }
}
