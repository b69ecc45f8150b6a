/*
 * Builds the top-up web page URLs and chooses which recharge screen to open. Each link joins a
 * base URL, read from the takeme.topup.url system property with a built-in default, to a query
 * string. The query holds the user id, the stored account code, the current time, the app language
 * and an MD5 checksum over some of those fields plus a fixed suffix. The card and QR links also
 * add a cc code, which also comes first in the checksum input.
 */
package com.ixlevex.utakemeapp.data.helper;

import android.content.Context;

import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.manager.AppManager;
import com.ixlevex.utakemeapp.personal.ui.RechargeActivity;
import com.ixlevex.utakemeapp.personal.ui.RechargeWebActivity;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.language.LanguagesManager;

import java.util.Random;

public class RechargeHelper {

    /**
     * The property is read once, when the class loads, so changing it later does not change these
     * URLs.
     */
    public static final String TOP_UP_E_PAY = System.getProperty("takeme.topup.url", "https://topup.vendor.example/") + "topup_app/epay.php";
    public static final String TOP_UP_MARK = System.getProperty("takeme.topup.url", "https://topup.vendor.example/") + "topup_app/wannapa.php";

    private static final String TOP_UP_LINK = System.getProperty("takeme.topup.url", "https://topup.vendor.example/") + "topup_app/index.php";
    private static final String TOP_UP_GLOBAL = System.getProperty("takeme.topup.url", "https://topup.vendor.example/") + "topup_app/open_global.php";

    public static int APP_VERSION = 3;
    public static String BUY_INTENT = "BUY_INTENT";
    public static String RESPONSE_CODE = "RESPONSE_CODE";
    public static String DETAILS_LIST = "DETAILS_LIST";
    public static String ITEM_ID_LIST = "ITEM_ID_LIST";
    public static String IN_APP = "inapp";
    public static String IN_APP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static String IN_APP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static String IN_APP_DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static String IN_APP_DATA_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";


    /**
     * The query order is user_id, username, time, language, chksum. The checksum covers only
     * userId, acc and time plus the suffix, in that order, so the language value is not part of
     * it. acc is an empty string when no acc_code is stored.
     */
    private static String getTopUpParam() {
        String userId = UserDataCenter.getInstance().getUserId();
        String acc = (String) SPUtils.get("acc_code", "");
        // The time string is built once and used in both the checksum and the time parameter, so
        // both carry the same value.
        String time = TimeUtils.getDateTimeString(TimeUtils.FOMATER_DATE_1);
        String md5 = userId + acc + time + "CHECKSUM_SALT_PLACEHOLDER";
        String md5Key = MD5Utils.encode(md5);
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        sb.append("user_id=");
        sb.append(userId);
        sb.append("&username=");
        sb.append(acc);
        sb.append("&time=");
        sb.append(time);
        sb.append("&language=");
        sb.append(LanguagesManager.getAppLanguage(AppUtil.getApp()).getLanguage());
        sb.append("&chksum=");
        sb.append(md5Key);
        return sb.toString();
    }

    /**
     * Works like the no-argument form, but cc comes first in both the query and the checksum
     * input; for cc "mc" the hashed text is "mc" + userId + acc + time + suffix.
     */
    private static String getTopUpParam(String cc) {
        String userId = UserDataCenter.getInstance().getUserId();
        String acc = (String) SPUtils.get("acc_code", "");
        String time = TimeUtils.getDateTimeString(TimeUtils.FOMATER_DATE_1);
        String md5 = cc + userId + acc + time + "CHECKSUM_SALT_PLACEHOLDER";
        String md5Key = MD5Utils.encode(md5);
        StringBuilder sb = new StringBuilder();
        sb.append("?");
        sb.append("cc=");
        sb.append(cc);
        sb.append("&user_id=");
        sb.append(userId);
        sb.append("&username=");
        sb.append(acc);
        sb.append("&time=");
        sb.append(time);
        sb.append("&language=");
        sb.append(LanguagesManager.getAppLanguage(AppUtil.getApp()).getLanguage());
        sb.append("&chksum=");
        sb.append(md5Key);
        return sb.toString();
    }

    public static String getTopUpLink() {
        return TOP_UP_LINK + getTopUpParam();
    }

    public static String getMasterCardLink() {
        return TOP_UP_GLOBAL + getTopUpParam("mc");
    }

    public static String getVisaLink() {
        return TOP_UP_GLOBAL + getTopUpParam("vc");
    }

    public static String getThaiQrLink() {
        return TOP_UP_GLOBAL + getTopUpParam("qr");
    }

    /**
     * nextInt(36) returns 0 to 35, so each character is drawn evenly from the 26 lowercase letters
     * and 10 digits. A length of 0 or less gives an empty string.
     */
    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(36);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    public static void gotoRecharge(Context context) {
        // The "user" channel opens the native recharge screen; every other channel opens the web
        // page.
        if (AppManager.isUserPackage()) {
            RechargeActivity.start(context);
        } else {
            RechargeWebActivity.start(context);
        }
    }
}
