/*
 * Builds signed query strings for the web top-up pages and picks which recharge screen to open.
 * Each link is a fixed page address followed by the user id, the stored account code, a formatted
 * current time, the app language and an MD5 checksum over those values and a fixed suffix; the
 * card and QR variants add a cc code to both the query and the checksum. gotoRecharge opens the
 * native or the web recharge activity depending on the package check, and the class also holds a
 * random string helper and public string constants.
 */
package com.ixlevex.utakemeapp.helper;

import android.content.Context;

import com.ixlevex.utakemeapp.activity.RechargeActivity;
import com.ixlevex.utakemeapp.activity.RechargeWebActivity;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.manager.AppManager;
import com.ixlevex.utakemeapp.utils.MD5Utils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.SPUtils;
import com.ixlevex.util.language.LanguagesManager;

import java.util.Random;

public class RechargeHelper {
    /**
     * The checksum hashes user id, account code, time and the fixed suffix joined without
     * separators in that order; changing any value or the order changes chksum.
     */
    private static String getTopUpParam() {
        // The time is read once and used in both the hash and the query, so both carry the same
        // value.
        final String time = TimeUtils.getDateTimeString(TimeUtils.FOMATER_DATE_1);
        // A missing acc_code reads as an empty string, both here and in the username parameter.
        String chksum = MD5Utils.encode(User.getUser_id() + SPUtils.get("acc_code", "") + time + "CHECKSUM_SALT_PLACEHOLDER");
        return "?user_id=" + User.getUser_id() + "&username=" + SPUtils.get("acc_code", "") + "&time=" + time + "&language=" + LanguagesManager.getAppLanguage(AppUtil.getApp()).getLanguage() + "&chksum=" + chksum;
    }

    /**
     * Same as the version above, with cc put first in both the hash and the query.
     */
    private static String getTopUpParam(String cc) {
        final String time = TimeUtils.getDateTimeString(TimeUtils.FOMATER_DATE_1);
        String chksum = MD5Utils.encode(cc + User.getUser_id() + SPUtils.get("acc_code", "") + time + "CHECKSUM_SALT_PLACEHOLDER");
        return "?cc=" + cc + "&user_id=" + User.getUser_id() + "&username=" + SPUtils.get("acc_code", "") + "&time=" + time + "&language=" + LanguagesManager.getAppLanguage(AppUtil.getApp()).getLanguage() + "&chksum=" + chksum;
    }


    private static final String TOP_UP_LINK = "https://topup.vendor.example/topup_app/index.php";
    private static final String TOP_UP_GLOBAL = "https://topup.vendor.example/topup_app/open_global.php";
    public static final String TOP_UP_MARK = "https://topup.vendor.example/topup_app/wannapa.php";
    public static final String TOP_UP_E_PAY = "https://topup.vendor.example/topup_app/epay.php";

    public static String getTopUpLink() {
        return TOP_UP_LINK + getTopUpParam();
    }

    /**
     * The card and QR links all go to the global page and differ only in the cc code: mc, vc or
     * qr.
     */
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
     * Each character is drawn uniformly from 36 lowercase letters and digits; a length of zero or
     * less gives an empty string.
     */
    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            stringBuffer.append(charAt);
        }
        return stringBuffer.toString();
    }


    /**
     * Package check chooses the native recharge screen, otherwise the web one.
     */
    public static void gotoRecharge(Context context) {
        if (AppManager.instance.isUserPackage()) {
            RechargeActivity.start(context);
        } else {
            RechargeWebActivity.start(context);
        }
    }


    public static int APP_VERSION = 3;
    public static String ITEM_ID_LIST = "ITEM_ID_LIST";
    public static String RESPONSE_CODE = "RESPONSE_CODE";
    public static String DETAILS_LIST = "DETAILS_LIST";
    public static String BUY_INTENT = "BUY_INTENT";
    public static String IN_APP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static String IN_APP_DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static String IN_APP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    public static String IN_APP_DATA_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    public static String IN_APP = "inapp";

}
