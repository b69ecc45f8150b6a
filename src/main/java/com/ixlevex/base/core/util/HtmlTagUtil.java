/*
 * Replaces every literal occurrence of OLD_SPAN in an HTML string with NEW_SPAN, which changes
 * both opening and closing span tags.
 */
package com.ixlevex.base.core.util;

/**
 * HTML工具类
 */
@Deprecated
public class HtmlTagUtil {
    public static String OLD_SPAN = "span";
    public static String NEW_SPAN = "newSpan";

    /**
     * Span标签替换
     * @param htmlStr
     * @return
     */
    public static String replaceSpan(String htmlStr) {
        return htmlStr.replace(OLD_SPAN, NEW_SPAN);
    }
}
