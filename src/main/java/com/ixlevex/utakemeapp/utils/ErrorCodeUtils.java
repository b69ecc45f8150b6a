/*
 * Turns server error codes into localized messages by looking each code up as a key in a JSON
 * asset chosen from the app language. The JSON text is loaded once, when the lazily created
 * singleton is built, and kept in a static field; it is reloaded only if it is null. An unknown
 * code or an empty message returns the code itself.
 */
package com.ixlevex.utakemeapp.utils;

import com.ixlevex.util.AppUtil;
import com.ixlevex.util.language.LanguagesManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 错误码工具类
 */

public class ErrorCodeUtils {
    private static ErrorCodeUtils instance;
    private static String sJsonData;

    public static ErrorCodeUtils getInstance() {
        if (instance == null) {
            instance = new ErrorCodeUtils();
        }
        return instance;
    }

    private ErrorCodeUtils() {
        String locale = getSystemLocal();
        sJsonData = GetJsonDataUtil.getJson(locale);
    }

    /**
     * 获取错误信息
     *
     * @param code 错误码
     */
    public String getErrMsg(String code) {
        // If the first load produced null, each lookup tries loading again.
        if (sJsonData == null) {
            String locale = getSystemLocal();
            sJsonData = GetJsonDataUtil.getJson(locale);
        }
        String errString;
        try {
            JSONObject jsonObject = new JSONObject(sJsonData);
            // A missing key throws JSONException, which is caught below, so an unmapped code is
            // shown as the code itself.
            errString = jsonObject.getString(code);
        } catch (JSONException e) {
            e.printStackTrace();
            return code;
        }
        return errString.equals("") ? code : errString;
    }

    private String getSystemLocal() {
        String locale = LanguagesManager.getAppLanguage(AppUtil.getApp()).getLanguage();  //获取设置语言

        // Language codes are matched case-sensitively as listed; any other language, such as fr,
        // falls back to the US file.
        switch (locale) {
            case "in":
                return "errmsg-IN.json";
            case "ja":
                return "errmsg-JA.json";
            case "zh":
            case "CN":
            case "zh-CN":
                return "errmsg-CN.json";
            case "TH":
            case "th":
                return "errmsg-TH.json";
            case "Vi":
            case "vi":
            case "VI":
                return "errmsg-VI.json";
            case "en":
            case "US":
            default:
                return "errmsg-US.json";
        }

    }
}
