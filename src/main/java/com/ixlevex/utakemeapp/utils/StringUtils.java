/*
 * String helpers for the UI. They map status, sex and verification codes to localized resource
 * strings, check phone numbers, replace blank values with defaults and format decimals. Others
 * pick a string by app language and normalize text by turning full-width characters into
 * half-width, stripping whitespace and swapping Chinese punctuation.
 */
package com.ixlevex.utakemeapp.utils;

import android.text.TextUtils;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.language.LanguagesManager;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 根据用户在线或者离线的状态，返回对应的文字
     */
    public static String parseOfflineStatus(String state) {

        // All four strings are resolved on each call, even though only one is returned.
        String online = ResourceUtil.getStringFromRes(R.string.text_online);
        String donotMess = ResourceUtil.getStringFromRes(R.string.text_do_not_mess);
        String busy = ResourceUtil.getStringFromRes(R.string.text_busy);
        String offline = ResourceUtil.getStringFromRes(R.string.text_offline);

        // A null state throws NullPointerException from the string switch; unknown codes fall back
        // to online.
        switch (state) {
            case "1":
                //在线
                return online;

            case "2":
                //勿扰
                return donotMess;

            case "3":
                //忙线
                return busy;

            case "4":
                //离线
                return offline;
        }
        return online;
    }

    /**
     * 验证手机号码是否正确
     */
    public static boolean checkphone(String cellphone) {

        // matches() must cover the whole string, so exactly 11 ASCII digits pass; null throws.
        return cellphone.matches("\\d{11}$");
    }

    /**
     * 验证 性别
     */
    public static String parseSex(String sex_type) {

        // Null throws NullPointerException; "3" and every unknown code both give the unknown text.
        switch (sex_type) {
            case "1":
                //男
                return ResourceUtil.getStringFromRes(R.string.text_man);

            case "2":
                //女
                return ResourceUtil.getStringFromRes(R.string.text_woman);

            case "3":
                //未知
                return ResourceUtil.getStringFromRes(R.string.text_unknown);
        }
        return ResourceUtil.getStringFromRes(R.string.text_unknown);
    }


    /**
     * 认证状态文字显示
     */
    public static String parseAuth(String user_auth) {

        // Only "1" counts as not verified; every other value, empty included, shows the verified
        // text; null throws.
        switch (user_auth) {
            case "1":
                //未认证
                return ResourceUtil.getStringFromRes(R.string.text_qurenzheng);
        }

        return ResourceUtil.getStringFromRes(R.string.text_auth_yes);
    }

    /**
     * String去空 如果为空 赋一个 默认的值
     *
     * @param content 要去空的字符串
     * @param def     默认改显示的值
     */
    public static String parseString(String content, String def) {
        // Whitespace-only input counts as blank; otherwise the content is returned untrimmed.
        if (content == null || TextUtils.isEmpty(content.trim())) {
            return def;
        }
        return content;
    }

    /**
     * @return 判断手机号
     */
    public static boolean isPhone(String phone) {
        // Only the length is checked, so "abcdefghijk" passes here but fails checkphone.
        if (null != phone && phone.length() == 11) {
            return true;
        }
        return false;
    }


    /**
     * double格式化小数点
     */
    public static String formatDecical(double number) {
        try {
            // Always two decimals with the default locale's symbols: 3 gives "3.00" and 1.5 gives
            // "1.50".
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(number);
        } catch (Exception e) {
            return "0.00";
        }
    }


    /**
     * 根据应用语言返回对应的字符串
     */
    public static String getStringWithLocal(String str_en, String str_th, String str_zh) {

        Locale locale = LanguagesManager.getAppLanguage(AppUtil.getApp());

        String language = locale.getLanguage();

        String realStr;

        switch (language) {
            case "zh":
                realStr = str_zh;
                break;

            case "th":
                realStr = str_th;
                break;

            default:
                realStr = str_en;
                break;
        }

        return realStr;
    }


    /**
     * 从string中截取空格前面数字
     */
    public static String getNumberFromString(String content) {
        // "12 km" gives "12", text without a space comes back whole, " 12" gives "" and an
        // all-space string splits to an empty array and also gives ""; null throws.
        String[] stringArr = content.split(" ");
        if (stringArr.length == 0) {
            return "";
        }
        return stringArr[0];
    }

    public static String clearStr(String msg) {
        // Full-width conversion runs first, so an ideographic space becomes an ordinary space that
        // replaceBlank then removes.
        return replaceBlank(toDBC(msg));
    }

    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // \s* removes every whitespace character, tabs and line breaks included; null input
            // yields "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    // 全角字符转半角
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // U+3000, the ideographic space, becomes an ordinary space.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }

            // Full-width ASCII forms are shifted down by 65248, so a full-width 'A' (65313)
            // becomes 'A' (65).
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    public static String stringFilter(String str) {
        // replaceAll takes a regex, but these characters have no special meaning, so each is
        // replaced literally; 『 and 』 are then deleted and the result is trimmed.
        str = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!").replaceAll("：", ":");// 替换中文标号
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
