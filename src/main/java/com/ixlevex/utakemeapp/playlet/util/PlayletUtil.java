/*
 * Null-safe checks on a tag array: whether it holds any tags, and its first tag, or null when
 * there are none.
 */
package com.ixlevex.utakemeapp.playlet.util;

/**
 * Description: 剧集工具类
 */
public class PlayletUtil {

    public static boolean hasTags(String[] tags) {
        return tags != null && tags.length > 0;
    }

    public static String getFirstTag(String[] tags) {
        if (tags == null || tags.length == 0) {
            return null;
        }
        return tags[0];
    }
}
