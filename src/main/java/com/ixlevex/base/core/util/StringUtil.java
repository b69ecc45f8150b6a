/*
 * String helpers that share no state: empty and equality checks built on TextUtils, a resource
 * string lookup passed on to ResourceUtil, a clipboard copy, and a TextView setter. The setter
 * turns each web address that Patterns.WEB_URL finds into a clickable span. The two-argument
 * isEqual calls the three-argument one with emptyEqual true, and that one relies on isEmpty.
 */
package com.ixlevex.base.core.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 链接点击回调
     */
    public interface OnUrlClickListener {
        /**
         * url is the matched text exactly as it appears in the string given to makeUrlClickable.
         */
        void onUrlClick(View widget, String url);
    }

    /**
     * null and "" both count as empty.
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Two empty strings (null or "") count as equal.
     */
    public static boolean isEqual(String str1, String str2) {
        return isEqual(str1, str2, true);
    }

    /**
     * 比较两个字符串
     *
     * @param emptyEqual 两个都为空(null或"")时的结果
     */
    public static boolean isEqual(String str1, String str2, boolean emptyEqual) {
        // Example: isEqual(null, "", true) returns true here, while TextUtils.equals(null, "")
        // alone would return false, because null and "" are different values to it.
        if (isEmpty(str1) && isEmpty(str2)) {
            return emptyEqual;
        }
        return TextUtils.equals(str1, str2);
    }

    public static String getStringFromRes(int resId) {
        return ResourceUtil.getStringFromRes(resId);
    }

    /**
     * 复制到剪贴板
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip, and the clip label is always the fixed "text".
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Shows text in the view with every web address in it clickable; a click hands the address to
     * the listener.
     */
    public static void makeUrlClickable(TextView textView, String text, OnUrlClickListener listener) {
        // Empty input skips matching and sets the text as given, so no movement method is
        // installed on the view.
        if (isEmpty(text)) {
            textView.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            // Each match is captured in its own final variable, so every span reports its own
            // address; for example, two links in the text give two spans with different url
            // values.
            final String url = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onUrlClick(widget, url);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are set but
        // onClick never fires.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
