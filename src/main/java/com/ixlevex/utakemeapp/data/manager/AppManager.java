/*
 * Handles app-wide session steps through one shared instance. init starts services after sign-in,
 * logout tears down the session, and toLandPage logs out and opens the landing screen with the
 * back stack cleared, optionally with a dialog. Static checks read the UMENG_CHANNEL meta-data to
 * tell build channels apart. A location listener stores each new position in AppGlobalData and
 * then calls TakeMeDataManager.setLocation. appStart clears the Rong-init and URL-update flags,
 * which init and logout also set.
 */
package com.ixlevex.utakemeapp.data.manager;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixlevex.base.core.constant.AppGlobalData;
import com.ixlevex.utakemeapp.data.AdConstant;
import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.bean.OfflineBean;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.data.data.LotteryData;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.land.ui.LandActivity;
import com.ixlevex.utakemeapp.net.RongManager;
import com.ixlevex.utakemeapp.net.TakeMeDataManager;
import com.ixlevex.utakemeapp.net.ZGManager;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.GiftLoadManager;
import com.ixlevex.util.AppExecutors;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.location.LocationManager;
import com.ixlevex.util.location.listener.LocationListenerAdapter;
import com.ixlevex.util.log.WriteLogUtil;
import com.ixlevex.zego.StreamFactory;
import com.ixlevex.zego.stream.ZgStreamParam;

public class AppManager {

    public static final int NUMBER_OF_ADS = 5;

    public static AppManager instance = new AppManager();

    private AppManager() {
    }

    /**
     * description: 账号注销
     */
    public void logout(OfflineBean bean) {
        UserDataCenter.getInstance().reset();
        RongManager.instance.logout();
        AppGlobalData.RONG_INIT = false;
        LotteryData.instance.stopTimer();
        // Only an OfflineBean with isSend set is posted to offline_send observers; the rest of
        // logout runs either way.
        if (bean.isSend) {
            LiveDataBus.get().with("offline_send", OfflineBean.class).setValue(bean);
        }
    }

    public void toLandPage(int type) {
        logout(new OfflineBean(type, false));
        AppUtil.startLandActivityWithApplicationAndClearStack(LandActivity.class);
    }

    public void toLandPage() {
        // Uses 12 as the offline type when the caller gives none.
        toLandPage(12);
    }

    public void toLandPage(int type, String message) {
        // Delegates with a null title, so only the message is passed on for the dialog.
        toLandPage(type, null, message);
    }

    public void toLandPage(int type, String title, String message) {
        // logout runs before the landing screen is started, so the session is already cleared when
        // that screen opens.
        logout(new OfflineBean(type, false));
        AppUtil.startLandActivityAndClearStackWithDialog(LandActivity.class, type, title, message);
    }

    public void appStart() {
        AppGlobalData.RONG_INIT = false;
        AppGlobalData.URL_UPDATE = false;
    }

    public void init(Context context) {
        AppGlobalData.URL_UPDATE = true;
        ZGManager.getInstance().init();
        UserDataCenter.getInstance().getUserData().loadData();
        FirebaseCrashlytics.getInstance().setUserId(UserDataCenter.getInstance().getUserId());
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        new LocationManager.Builder(context.getApplicationContext())
                .activity((Activity) context)
                .notify(listenerAdapter)
                .build()
                .get();
        // Everything in this block runs in order on the disk-IO executor, so init returns before
        // the connection, ads, config, gift, stream and asset setup finish.
        AppExecutors.getInstance().diskIO().execute(() -> {
            RongManager.instance.connect();
            loadAds(context);
            TakeMeDataManager.getAppConfig();
            GiftLoadManager.instance.loadGiftGif();
            TakeMeDataManager.setLanguage(PersonHelper.getLanguageType());
            WriteLogUtil.setUserId(UserDataCenter.getInstance().getUserId());
            ZgStreamParam param = new ZgStreamParam();
            param.userId = UserDataCenter.getInstance().getUserId();
            param.userName = UserDataCenter.getInstance().getNickName();
            StreamFactory.getInstance().streamConfig(param);
            AppGlobalData.CountryCode = AppUtil.getCountryCode(context);
            FileUtil.copyFolderFromAssets("effect", AppConstant.EFFECT_PATH);
            UserDataCenter.getInstance().loadData();
        });
    }

    private void loadAds(Context context) {
        AdConstant.loadAllAds(context);
    }

    public void clearAds() {
        AdConstant.clearAllAds();
    }

    public static boolean isUserPackage() {
        // equals is called on the meta-data value, so UMENG_CHANNEL must be present; the three
        // checks compare it with user, vj and mego.
        return AppUtil.getMetaData("UMENG_CHANNEL").equals("user");
    }

    public static boolean isVjPackage() {
        return AppUtil.getMetaData("UMENG_CHANNEL").equals("vj");
    }

    public static boolean isMegoPackage() {
        return AppUtil.getMetaData("UMENG_CHANNEL").equals("mego");
    }

    public static String getChannel() {
       return AppUtil.getMetaData("UMENG_CHANNEL");
    }

    private final LocationListenerAdapter listenerAdapter = new LocationListenerAdapter() {

        @Override
        public void onLocationChanged(Location location) {
            // The doubles are compared exactly, so only a fix at the same coordinates as the
            // stored one is skipped, and any movement at all calls setLocation.
            if (AppGlobalData.Latitude == location.getLatitude() && AppGlobalData.Longitude == location.getLongitude()) {
                return;
            }
            AppGlobalData.Latitude = location.getLatitude();
            AppGlobalData.Longitude = location.getLongitude();
            TakeMeDataManager.setLocation();
        }
    };
}
