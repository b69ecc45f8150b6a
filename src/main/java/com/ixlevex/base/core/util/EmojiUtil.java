/*
 * Turns one Unicode code point into its string of one or two UTF-16 chars.
 */
package com.ixlevex.base.core.util;

/**
 * 表情工具类
 */
public class EmojiUtil {

    /**
     * 将unicode码点转为字符串
     * @param codePoint
     * @return
     */
    public static String translateEmojiToString(int codePoint) {
        // A code point above U+FFFF becomes a surrogate pair, and an invalid one makes toChars
        // throw IllegalArgumentException.
        char[] chars = Character.toChars(codePoint);
        StringBuilder sb = new StringBuilder(Character.toString(chars[0]));
        for (int i = 1; i < chars.length; i++) {
            sb.append(chars[i]);
        }
        return sb.toString();
    }
}
