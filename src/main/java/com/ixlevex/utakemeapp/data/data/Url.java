/*
 * Collects the app's server paths, endpoint URLs, IM library settings and local storage paths as
 * static fields. base_Url, upload and updateUrl use the takeme.base.url system property when it is
 * set, and otherwise a fixed base. Each derived URL is concatenated once, during class
 * initialization. The storage paths call AppUtil.getApp() at that same moment, so the application
 * object must exist before any field here is first read.
 */
package com.ixlevex.utakemeapp.data.data;

import com.ixlevex.util.AppUtil;

import io.rong.imlib.model.InitOption;

public class Url {
    public static final String common_api = "router/gateway";

    public static final String checkServer = "https://login.portal.example/ma/checkma";
    public static final String confirm_borrow = "https://topup.portal.example/borrow/confirm_borrow";
    public static final String check_status = "https://topup.portal.example/borrow/check_status";
    /**
     * The property value is used verbatim, so it must end with a slash just as the fallback does,
     * because upload/ is appended directly.
     */
    public static final String upload = System.getProperty("takeme.base.url", "https://img.portal.example/") + "upload/uploadProcess.php";
    public static final String push = "ispush";
    public static final String vipHelp = "?language=";
    public static final String pre_topup = "https://topup.portal.example/topup_inapp/pre_topup";

    public final static String RONG_KEY_DEBUG = "YOUR_RONG_DEBUG_APP_KEY";
    public final static String RONG_KEY_DEBUG_TH = "YOUR_RONG_DEBUG_TH_APP_KEY";
    public final static String RONG_KEY_RELEASE = "YOUR_RONG_RELEASE_APP_KEY";

    /**
     * The area code passed to the io.rong IM library's InitOption; the field is not final, so
     * other code can change it before use.
     */
    public static InitOption.AreaCode RONG_APP_AREA_CODE = InitOption.AreaCode.SG;

    public static String RONG_NAVI_SERVER = "nav.sg-b-light-edge.com";
    public static String RONG_NAVI_SERVER_TEST = "nav.sg-light-edge.com";

    public static String RONG_FILE_SERVER = "upload.qiniup.com";

    public static String URL_GAME_TIP = "Game/play";
    public static String URL_GAME_MAIN_TIP = "Game/main";

    public static String URL_BANNER_TIP = "portal.example";

    public static final boolean useTestAd = false;

    public static String debugBaseUrl = "https://testapi.portal.example/";
    public static String testBaseUrl = "https://testapi.portal.example/";
    public static String releaseBaseUrl = "https://api.portal.example/";

    /**
     * Built from the property or releaseBaseUrl rather than from base_Url, so reassigning base_Url
     * later leaves this URL unchanged.
     */
    public static String updateUrl = System.getProperty("takeme.base.url", releaseBaseUrl) + "update/check";

    public static boolean canInitRong = false;

    /**
     * Not final, so the release host is only the starting value of the base URL. The setting
     * takeme.base.url (a system property) points it at another backend, e.g. the stand-in on this machine.
     */
    public static String base_Url = System.getProperty("takeme.base.url", releaseBaseUrl);

    /**
     * Game pages sit on the same backend as base_Url.
     */
    public static String gameUrl = base_Url + "Game/main";
    /**
     * The three game URLs evaluate to the same string at class load, and none of them follows
     * later changes to base_Url.
     */
    public static String gameUrl_Release = base_Url + "Game/main";
    public static String gameUrl_debug = base_Url + "Game/main";

    /**
     * Each path is a fixed string under the primary external storage's Android/data folder for
     * this package; nothing here creates the directories.
     */
    public static final String saveDataPath = "/storage/emulated/0/Android/data/" + AppUtil.getApp().getPackageName() + "/files" + "/zip";
    public static final String stickerPath = "/storage/emulated/0/Android/data/" + AppUtil.getApp().getPackageName() + "/files" + "/net_sticker";
    public static final String apkPath = "/storage/emulated/0/Android/data/" + AppUtil.getApp().getPackageName() + "/files" + "/apk";
    public static final String recordPath = "/storage/emulated/0/Android/data/" + AppUtil.getApp().getPackageName() + "/files" + "/record";
    public static final String shotPath = "/storage/emulated/0/Android/data/" + AppUtil.getApp().getPackageName() + "/files" + "/screen_shot";
    public static final String saveVideoPath = "/storage/emulated/0/Android/data/" + AppUtil.getApp().getPackageName() + "/files" + "/video";
    public static final String cacheImagePath = "/storage/emulated/0/Android/data/" + AppUtil.getApp().getPackageName() + "/cache" + "/image";

    /**
     * Static fields initialize in declaration order, so these rely on base_Url being declared
     * above them, and they keep the value base_Url had at class load.
     */
    public static String userAgreement = base_Url + "notice_v2.php";
    public static String vjAgreement = base_Url + "policy_inapp/notice_vj_v2.php";
    public static String userVjPolicy = base_Url + "policy_inapp/notice_userandvj_v2.php";

    /**
     * Relative pages with no base URL attached, one per suffix.
     */
    public static final String authAgree_CN = "web/host_agreement_CN.html";
    public static final String authAgree_US = "web/host_agreement_US.html";
    public static final String authAgree_TH = "web/host_agreement_TH.html";

}
