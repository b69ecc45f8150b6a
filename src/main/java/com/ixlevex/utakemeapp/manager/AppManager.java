/*
 * Singleton that runs session-wide steps. appStart clears the init flags; init marks URLs updated,
 * sets the signal state to idle, starts location updates and then runs the remaining setup in
 * sequence on the disk IO executor. logout clears the user and the messaging connection state, and
 * toLandPage logs out and restarts at LandActivity. Location changes are stored in AppData and
 * passed to TakeMeDataManager, and the channel checks read build metadata.
 */
package com.ixlevex.utakemeapp.manager;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ixlevex.utakemeapp.activity.LandActivity;
import com.ixlevex.utakemeapp.bean.OfflineBean;
import com.ixlevex.utakemeapp.data.AppData;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.helper.PersonHelper;
import com.ixlevex.utakemeapp.utils.FileUtil;
import com.ixlevex.utakemeapp.utils.GiftLoadManager;
import com.ixlevex.util.AppExecutors;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.WriteLogUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.location.LocationManager;
import com.ixlevex.util.location.listener.LocationListenerAdapter;
import com.ixlevex.zego.ZGApiManager;

public class AppManager {
    public static final int NUMBER_OF_ADS = 5;
    /**
     * Eager instance with a private constructor, so every caller shares this one object.
     */
    public static AppManager instance = new AppManager();

    private AppManager() {
    }

    public void logout(OfflineBean offlineBean) {
        // The user is reset and the messaging client is logged out before RONG_INIT is cleared.
        // The offline event is posted only when offlineBean.isSend is true, and offlineBean must
        // not be null.
        User.reset();
        //融云登出
        RongManager.instance.logout();
        AppData.RONG_INIT = false;
        if (offlineBean.isSend) {
            LiveDataBus.get().with("offline_send", OfflineBean.class).setValue(offlineBean);
        }
    }

    public void toLandPage(int type) {
        // Logs out with isSend false, so no "offline_send" event fires, then clears the activity
        // stack and opens LandActivity.
        logout(new OfflineBean(type, false));
        AppUtil.startActivityWithApplicationAndClearStack(LandActivity.class);
    }

    public void toLandPage() {
        toLandPage(12);
    }

    public void appStart() {
        // Clears the flags that init and the connection code set, so a new app start begins from a
        // known state.
        AppData.RONG_INIT = false;
        AppData.URL_UPDATE = false;
        AppData.LIVE_STATUE = 0;
    }

    //地址>配置>礼物加载
    public void init(Context context) {
        AppData.URL_UPDATE = true;
        // The signal state is set to idle before any connection work starts on the background
        // thread.
        SignalStateManager.getInstance().changeState(SignalStateManager.SignalState.STATE_IDLE);
        FirebaseCrashlytics.getInstance().setUserId(User.getUser_id());
        new LocationManager.Builder(context.getApplicationContext())
                .activity((Activity) context)
                .notify(listenerAdapter)
                .build()
                .get();
        //rong
        AppExecutors.getInstance().diskIO().execute(() -> {
            RongManager.instance.connect();
            loadAds(context);
            TakeMeDataManager.getAppConfig();
            GiftLoadManager.instance.loadGiftGif();
            TakeMeDataManager.setLanguage(PersonHelper.getLanguageType());
            TakeMeDataManager.setCountry();
            WriteLogUtil.setUserId(User.getUser_id());
            ZGApiManager.getInstance().setUser(User.getUser_id(), User.getNickname());
            AppData.CountryCode = AppUtil.getCountryCode(context);
            FileUtil.copyFolderFromAssets("effect", AppData.EFFECT_PATH);
            User.getInstance().ladData();
        });
    }

    private void loadAds(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, AppData.ADMOB_AD_UNIT_ID);

        // Each native ad is appended to AppData.nativeAds as it loads, so the list fills over
        // several callbacks; clearAds empties it.
        builder.forUnifiedNativeAd(unifiedNativeAd -> {
            AppData.nativeAds.add(unifiedNativeAd);
        });
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Failures are only logged; nativeAds keeps whatever ads already arrived.
                LogUtil.e("onAdFailedToLoad==" + errorCode.getMessage());
            }
        };
        AdLoader adLoader = builder.withAdListener(adListener).build();
        // Asks for up to NUMBER_OF_ADS (5) ads in one request.
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    public void clearAds() {
        AppData.nativeAds.clear();
    }

    private final LocationListenerAdapter listenerAdapter = new LocationListenerAdapter() {
        @Override
        public void onLocationChanged(Location location) {
            // Exact double comparison. A fix with identical coordinates returns early, so
            // setLocation runs only when latitude or longitude actually changes.
            if (AppData.Latitude == location.getLatitude() && AppData.Longitude == location.getLongitude()) {
                return;
            }
            AppData.Latitude = location.getLatitude();
            AppData.Longitude = location.getLongitude();
            TakeMeDataManager.setLocation();
        }
    };

    public boolean isUserPackage() {
        // Compares the "UMENG_CHANNEL" metadata value; the value must be present, since equals is
        // called on it.
        return AppUtil.getMetaData("UMENG_CHANNEL").equals("user");
    }

    public boolean isVjPackage() {
        return AppUtil.getMetaData("UMENG_CHANNEL").equals("vj");
    }

    public String getChannel() {
        return AppUtil.getMetaData("UMENG_CHANNEL");
    }
}
