/*
 * Holds the app's AdMob unit IDs and nine static pools of native ads, one for each placement. It
 * also has loaders that fill the pools and a lookup that picks a pool from the caller's page and
 * tab. Each load method builds an AdLoader for its unit and asks for up to NUMBER_OF_ADS ads.
 * Every ad delivered is added to that loader's own list; a failure is only logged, and a click is
 * reported to the server through HttpManager with a position code. The pools are global state that
 * only grows until the matching clear method runs, so reading them depends on earlier loads having
 * delivered. The interstitial, reward and banner IDs are only declared here; no method in this
 * class loads them.
 */
package com.ixlevex.utakemeapp.data;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixlevex.utakemeapp.home.bean.http.AdClickRecordRqst;
import com.ixlevex.utakemeapp.net.HttpManager;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so once the class is loaded the unit IDs and ad pools last for the whole
 * process.
 */
public class AdConstant {
    /**
     * Each ID takes the fixed debug string when AppUtil.isApkInDebug() is true and the release
     * unit otherwise; OR-ing with false leaves that result unchanged. The choice is made once,
     * when the class is initialised, so it can't switch while the app runs.
     */
    public static final String ADMOB_AD_UNIT_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/2247696110" : "YOUR_ADMOB_NATIVE_DEFAULT_UNIT_ID";
    public static final String ADMOB_AD_INTERSTITIAL_ROOM_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/1033173712" : "YOUR_ADMOB_INTERSTITIAL_ROOM_UNIT_ID";
    public static final String ADMOB_AD_INTERSTITIAL_NOT_POP_UP_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/1033173712" : "YOUR_ADMOB_INTERSTITIAL_NOT_POP_UP_UNIT_ID";
    public static final String ADMOB_AD_REWARD_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/5224354917" : "YOUR_ADMOB_REWARD_UNIT_ID";
    public static final String ADMOB_AD_REWARD_LIVE_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/5224354917" : "YOUR_ADMOB_REWARD_LIVE_UNIT_ID";

    /**
     * In debug builds every banner ID resolves to the same unit string, so banner placements
     * differ only in release builds.
     */
    public static final String ADMOB_AD_BANNER_MSG_ID =  (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/6300978111" : "YOUR_ADMOB_BANNER_MSG_UNIT_ID";
    public static final String ADMOB_AD_BANNER_CHAT_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/6300978111" : "YOUR_ADMOB_BANNER_CHAT_UNIT_ID";
    public static final String ADMOB_AD_BANNER_CALL_RECORD_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/6300978111" : "YOUR_ADMOB_BANNER_CALL_RECORD_UNIT_ID";
    public static final String ADMOB_AD_BANNER_INTERACT_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/6300978111" : "YOUR_ADMOB_BANNER_INTERACT_UNIT_ID";
    public static final String ADMOB_AD_BANNER_SYSTEM_MESSAGE_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/6300978111" : "YOUR_ADMOB_BANNER_SYSTEM_MESSAGE_UNIT_ID";

    /**
     * The debug string here is the same as the one in ADMOB_AD_UNIT_ID, so in debug builds every
     * native pool loads from a single unit.
     */
    public static final String ADMOB_AD_NATIVE_GAME_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/2247696110" : "YOUR_ADMOB_NATIVE_GAME_UNIT_ID";
    public static final String ADMOB_AD_NATIVE_CALL_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/2247696110" : "YOUR_ADMOB_NATIVE_CALL_UNIT_ID";
    public static final String ADMOB_AD_NATIVE_LIVE_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/2247696110" : "YOUR_ADMOB_NATIVE_LIVE_UNIT_ID";
    public static final String ADMOB_AD_NATIVE_FOLLOW_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/2247696110" : "YOUR_ADMOB_NATIVE_FOLLOW_UNIT_ID";
    public static final String ADMOB_AD_NATIVE_SEARCH_RECOMMEND_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/2247696110" : "YOUR_ADMOB_NATIVE_SEARCH_RECOMMEND_UNIT_ID";//搜索推荐列表广告
    public static final String ADMOB_AD_NATIVE_CLIP_ME_PLAY_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/2247696110" : "YOUR_ADMOB_NATIVE_CLIP_ME_PLAY_UNIT_ID";//短视频信息流广告
    public static final String ADMOB_AD_NATIVE_OPEN_FANS_HOT_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/2247696110" : "YOUR_ADMOB_NATIVE_OPEN_FANS_HOT_UNIT_ID";//发现-热门
    public static final String ADMOB_AD_NATIVE_OPEN_FANS_NEW_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/2247696110" : "YOUR_ADMOB_NATIVE_OPEN_FANS_NEW_UNIT_ID";//发现-最新

    public static final String ADMOB_AD_BANNER_BANNER_FANS_RECOMMEND_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/6300978111" : "YOUR_ADMOB_BANNER_FANS_RECOMMEND_UNIT_ID";//发现-推荐 - 普通广告位
    public static final String ADMOB_AD_BANNER_SOCIAL_OPEN_FANS_RECOMMEND_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/6300978111" : "YOUR_ADMOB_BANNER_SOCIAL_OPEN_FANS_RECOMMEND_UNIT_ID";//公开粉丝-社交-发现-推荐 - 普通广告位
    public static final String ADMOB_AD_BANNER_SOCIAL_OPEN_FANS_FOLLOW_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/6300978111" : "YOUR_ADMOB_BANNER_SOCIAL_OPEN_FANS_FOLLOW_UNIT_ID";//公开粉丝-社交-发现-关注 - 普通广告位

    public static final String ADMOB_AD_BANNER_HOME_PERSON_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/6300978111" : "YOUR_ADMOB_BANNER_HOME_PERSON_UNIT_ID";//首页 - 个人中心 - 普通广告位

    /**
     * The reward and interstitial IDs follow the same debug/release rule as the rest, sharing
     * their debug strings with the other reward and interstitial constants.
     */
    public static final String ADMOB_AD_REWARD_CLIP_ME_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/5224354917" : "YOUR_ADMOB_REWARD_CLIP_ME_UNIT_ID";
    public static final String ADMOB_AD_INTERSTITIAL_CLIP_ME_PLAY_ID = (AppUtil.isApkInDebug() | false) ? "ca-app-pub-3940256099942544/1033173712" : "YOUR_ADMOB_INTERSTITIAL_CLIP_ME_PLAY_UNIT_ID";




    /**
     * Filled by loadDefaultAds; it is the fallback pool for any page and tab pair that has no pool
     * of its own.
     */
    public static final List<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Each of these lists pairs with exactly one load method and one clear method. They are plain
     * ArrayLists with no locking and no size cap.
     */
    public static final List<NativeAd> nativeGameAds = new ArrayList<>();
    public static final List<NativeAd> nativeCallAds = new ArrayList<>();
    public static final List<NativeAd> nativeLiveAds = new ArrayList<>();
    public static final List<NativeAd> nativeFollowAds = new ArrayList<>();
    public static final List<NativeAd> nativeSearchRecommendAds = new ArrayList<>();
    public static final List<NativeAd> nativeClipMePlayAds = new ArrayList<>();
    public static final List<NativeAd> nativeOpenFansHotAds = new ArrayList<>();
    public static final List<NativeAd> nativeOpenFansNewAds = new ArrayList<>();

    /**
     * Starts an asynchronous request for up to NUMBER_OF_ADS (5) native ads from the default unit
     * and returns at once. Ads arrive later through the callback, so nativeAds can still be empty
     * right after this call. Calling it again without clearDefaultAds adds another batch: two
     * fully filled calls leave 10 ads.
     */
    public static void loadDefaultAds(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);
        // Each delivered ad is appended in arrival order; nothing here removes old ads or checks
        // for duplicates.
        builder.forNativeAd(nativeAd -> nativeAds.add(nativeAd));
        final AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The failure goes both to logcat and to WriteLogUtil's log. The pool is left as
                // it was and no retry is made. String.valueOf prints "null" when no response info
                // came back.
                String str = "UnitAd load failed, id = "+ ADMOB_AD_UNIT_ID+", code = "+loadAdError.getCode()+", message = "+loadAdError.getMessage()+", info : \r\n"+String.valueOf(loadAdError.getResponseInfo());
                Log.e("ADMsg: ", str);
                WriteLogUtil.write("ADMsg: ", str);
            }

            // A click on any ad from this loader is reported as a native ad at position
            // AD_NAV_DEFAULT (0). The request is sent and its result isn't handled here.
            @Override
            public void onAdClicked() {
                // 位置：默认
                AdClickRecordRqst rqst = new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_NATIVE, AdConstant.AD_NAV_DEFAULT);
                HttpManager.getInstance().adClickRecord(rqst);
            }
        }).build();
        // The count is only a ceiling, so one call can add anywhere from 0 to 5 ads to the pool.
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    /**
     * Same flow as loadDefaultAds but against the game unit. It fills nativeGameAds, which the
     * lookup returns for home page tab 8.
     */
    public static void loadGameAds(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_NATIVE_GAME_ID);
        builder.forNativeAd(nativeAd -> nativeGameAds.add(nativeAd));
        final AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String str = "UnitAd load failed, id = "+ ADMOB_AD_NATIVE_GAME_ID+", code = "+loadAdError.getCode()+", message = "+loadAdError.getMessage()+", info : \r\n"+String.valueOf(loadAdError.getResponseInfo());
                Log.e("ADMsg: ", str);
                WriteLogUtil.write("ADMsg: ", str);
            }

            @Override
            public void onAdClicked() {
                // 位置：游戏
                AdClickRecordRqst rqst = new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_NATIVE, AdClickRecordRqst.AD_FROM_NATIVE_GAME);
                // Clicks carry AD_FROM_NATIVE_GAME instead of the default position, so reports
                // from this pool stay apart from the default one.
                HttpManager.getInstance().adClickRecord(rqst);
            }
        }).build();
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    /**
     * Same flow against the call unit. It fills nativeCallAds, the pool chosen for home page tab
     * 1.
     */
    public static void loadCallAds(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_NATIVE_CALL_ID);
        builder.forNativeAd(nativeAd -> nativeCallAds.add(nativeAd));
        final AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String str = "UnitAd load failed, id = "+ ADMOB_AD_NATIVE_CALL_ID+", code = "+loadAdError.getCode()+", message = "+loadAdError.getMessage()+", info : \r\n"+String.valueOf(loadAdError.getResponseInfo());
                Log.e("ADMsg: ", str);
                WriteLogUtil.write("ADMsg: ", str);
            }

            @Override
            public void onAdClicked() {
                // 位置：通话
                AdClickRecordRqst rqst = new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_NATIVE, AdClickRecordRqst.AD_FROM_NATIVE_CALL);
                HttpManager.getInstance().adClickRecord(rqst);
            }
        }).build();
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    /**
     * Same flow against the live unit. It fills nativeLiveAds, the pool chosen for home page tab
     * 2.
     */
    public static void loadLiveAds(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_NATIVE_LIVE_ID);
        builder.forNativeAd(nativeAd -> nativeLiveAds.add(nativeAd));
        final AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String str = "UnitAd load failed, id = "+ ADMOB_AD_NATIVE_LIVE_ID+", code = "+loadAdError.getCode()+", message = "+loadAdError.getMessage()+", info : \r\n"+String.valueOf(loadAdError.getResponseInfo());
                Log.e("ADMsg: ", str);
                WriteLogUtil.write("ADMsg: ", str);
            }

            @Override
            public void onAdClicked() {
                // 位置：直播
                AdClickRecordRqst rqst = new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_NATIVE, AdClickRecordRqst.AD_FROM_NATIVE_LIVE);
                HttpManager.getInstance().adClickRecord(rqst);
            }
        }).build();
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    /**
     * Same flow against the follow unit. It fills nativeFollowAds, the pool chosen for home page
     * tab 3.
     */
    public static void loadFollowAds(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_NATIVE_FOLLOW_ID);
        builder.forNativeAd(nativeAd -> nativeFollowAds.add(nativeAd));
        final AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String str = "UnitAd load failed, id = "+ ADMOB_AD_NATIVE_FOLLOW_ID+", code = "+loadAdError.getCode()+", message = "+loadAdError.getMessage()+", info : \r\n"+String.valueOf(loadAdError.getResponseInfo());
                Log.e("ADMsg: ", str);
                WriteLogUtil.write("ADMsg: ", str);
            }

            @Override
            public void onAdClicked() {
                // 位置：关注
                AdClickRecordRqst rqst = new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_NATIVE, AdClickRecordRqst.AD_FROM_NATIVE_FOLLOW);
                HttpManager.getInstance().adClickRecord(rqst);
            }
        }).build();
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    /**
     * Same flow against the search-recommend unit. Its pool is the one most widely shared by the
     * lookup: home tabs 4 and 5, open-fans tab 8, clip-me tabs 4 and 5, and every search-recommend
     * page request.
     */
    public static void loadSearchRecommendAds(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_NATIVE_SEARCH_RECOMMEND_ID);
        builder.forNativeAd(nativeAd -> nativeSearchRecommendAds.add(nativeAd));
        final AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String str = "UnitAd load failed, id = "+ ADMOB_AD_NATIVE_SEARCH_RECOMMEND_ID+", code = "+loadAdError.getCode()+", message = "+loadAdError.getMessage()+", info : \r\n"+String.valueOf(loadAdError.getResponseInfo());
                Log.e("ADMsg: ", str);
                WriteLogUtil.write("ADMsg: ", str);
            }

            @Override
            public void onAdClicked() {
                // 位置：推荐
                AdClickRecordRqst rqst = new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_NATIVE, AdClickRecordRqst.AD_FROM_NATIVE_SEARCH_RECOMMEND);
                HttpManager.getInstance().adClickRecord(rqst);
            }
        }).build();
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    /**
     * Same flow against the short-video play unit. It fills nativeClipMePlayAds, which the lookup
     * returns for page code 4 whatever the tab.
     */
    public static void loadClipMePlayAds(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_NATIVE_CLIP_ME_PLAY_ID);
        builder.forNativeAd(nativeAd -> nativeClipMePlayAds.add(nativeAd));
        final AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String str = "UnitAd load failed, id = "+ ADMOB_AD_NATIVE_CLIP_ME_PLAY_ID+", code = "+loadAdError.getCode()+", message = "+loadAdError.getMessage()+", info : \r\n"+String.valueOf(loadAdError.getResponseInfo());
                Log.e("ADMsg: ", str);
                WriteLogUtil.write("ADMsg: ", str);
            }

            @Override
            public void onAdClicked() {
                // 位置：短视频播放
                AdClickRecordRqst rqst = new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_NATIVE, AdClickRecordRqst.AD_FROM_NATIVE_CLIP_ME_PLAY);
                HttpManager.getInstance().adClickRecord(rqst);
            }
        }).build();
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    /**
     * Same flow against the open-fans hot unit. It fills the pool chosen for open-fans tab 2.
     */
    public static void loadOpenFansHotAds(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_NATIVE_OPEN_FANS_HOT_ID);
        builder.forNativeAd(nativeAd -> nativeOpenFansHotAds.add(nativeAd));
        final AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String str = "UnitAd load failed, id = "+ ADMOB_AD_NATIVE_OPEN_FANS_HOT_ID+", code = "+loadAdError.getCode()+", message = "+loadAdError.getMessage()+", info : \r\n"+String.valueOf(loadAdError.getResponseInfo());
                Log.e("ADMsg: ", str);
                WriteLogUtil.write("ADMsg: ", str);
            }

            @Override
            public void onAdClicked() {
                // 位置：发现-热门
                AdClickRecordRqst rqst = new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_NATIVE, AdClickRecordRqst.AD_FROM_NATIVE_OPEN_FANS_HOT);
                HttpManager.getInstance().adClickRecord(rqst);
            }
        }).build();
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    /**
     * Same flow against the open-fans new unit. It fills the pool chosen for open-fans tab 1.
     */
    public static void loadOpenFansNewAds(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_NATIVE_OPEN_FANS_NEW_ID);
        builder.forNativeAd(nativeAd -> nativeOpenFansNewAds.add(nativeAd));
        final AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String str = "UnitAd load failed, id = "+ ADMOB_AD_NATIVE_OPEN_FANS_NEW_ID+", code = "+loadAdError.getCode()+", message = "+loadAdError.getMessage()+", info : \r\n"+String.valueOf(loadAdError.getResponseInfo());
                Log.e("ADMsg: ", str);
                WriteLogUtil.write("ADMsg: ", str);
            }

            @Override
            public void onAdClicked() {
                // 位置：发现-最新
                AdClickRecordRqst rqst = new AdClickRecordRqst(AdClickRecordRqst.AD_TYPE_NATIVE, AdClickRecordRqst.AD_FROM_NATIVE_OPEN_FANS_NEW);
                HttpManager.getInstance().adClickRecord(rqst);
            }
        }).build();
        adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
    }

    /**
     * Empties the pool in place but keeps the same list object. A caller still holding the list
     * from getAdNativeList sees it become empty.
     */
    public static void clearDefaultAds() {
        nativeAds.clear();
    }

    public static void clearGameAds() {
        nativeGameAds.clear();
    }

    public static void clearCallAds() {
        nativeCallAds.clear();
    }

    public static void clearLiveAds() {
        nativeLiveAds.clear();
    }

    public static void clearFollowAds() {
        nativeFollowAds.clear();
    }

    public static void clearSearchRecommendAds() {
        nativeSearchRecommendAds.clear();
    }

    public static void clearClipMePlayAds() {
        nativeClipMePlayAds.clear();
    }

    public static void clearOpenFansHotAds() {
        nativeOpenFansHotAds.clear();
    }

    public static void clearOpenFansNewAds() {
        nativeOpenFansNewAds.clear();
    }

    /**
     * Issues nine independent requests back to back, asking for at most 9 × 5 = 45 ads. It returns
     * before any of them finishes, and the pools fill in whatever order the responses arrive.
     */
    public static void loadAllAds(Context context) {
        loadDefaultAds(context);
        loadGameAds(context);
        loadCallAds(context);
        loadLiveAds(context);
        loadFollowAds(context);
        loadSearchRecommendAds(context);
        loadClipMePlayAds(context);
        loadOpenFansHotAds(context);
        loadOpenFansNewAds(context);
    }

    /**
     * Running this before loadAllAds leaves each pool with only the new batch. A load still in
     * flight when this runs adds its ads to the emptied list afterwards.
     */
    public static void clearAllAds() {
        clearDefaultAds();
        clearGameAds();
        clearCallAds();
        clearLiveAds();
        clearFollowAds();
        clearSearchRecommendAds();
        clearClipMePlayAds();
        clearOpenFansHotAds();
        clearOpenFansNewAds();
    }

    /**
     * The upper bound passed to every loadAds call. As a compile-time constant it can be used
     * above its declaration.
     */
    public static final int NUMBER_OF_ADS = 5;

    /**
     * Page codes for the two lookup methods. Any value outside 1 to 5, AD_FROM_DEFAULT included,
     * falls through to the default pool.
     */
    public static final int AD_FROM_DEFAULT = 0;
    public static final int AD_FROM_TYPE_INDEX = 1;// 首页
    public static final int AD_FROM_TYPE_OPEN_FANS = 2;// 公开粉丝
    public static final int AD_FROM_TYPE_CLIP_ME = 3;// 短视频
    public static final int AD_FROM_TYPE_CLIP_ME_PLAY = 4;// 短视频播放页面
    public static final int AD_FROM_TYPE_SEARCH_RECOMMEND = 5;// 搜索推荐

    /**
     * The position sent with clicks from the default loader.
     */
    public static final int AD_NAV_DEFAULT = 0;

    // navType here is the page tab of the caller, not the click-record position
    public static boolean hasAdNativeList(int adFromType, int adNavType){
        // The branches mirror getAdNativeList exactly and report whether the chosen pool is
        // non-empty, so a mapping change must be made in both methods. For example, fromType 2
        // with navType 1 checks nativeOpenFansNewAds, while navType 2 checks the hot pool.
        LogUtil.e("AdConstant", "hasAdNativeList, fromType = "+adFromType, ", navType = "+adNavType);
        // Home page tabs: 1 is call, 2 is live, 3 is follow, 4 or 5 is search-recommend and 8 is
        // game. Any other tab, such as 0, 6 or 7, uses the default pool.
        if (AD_FROM_TYPE_INDEX == adFromType) {
            if (1 == adNavType) {
                return nativeCallAds.size() != 0;
            } else if (2 == adNavType) {
                return nativeLiveAds.size() != 0;
            } else if (3 == adNavType) {
                return nativeFollowAds.size() != 0;
            } else if (4 == adNavType || 5 == adNavType) {
                return nativeSearchRecommendAds.size() != 0;
            } else if (8 == adNavType) {
                return nativeGameAds.size() != 0;
            } else {
                return nativeAds.size() != 0;
            }
        } else if (AD_FROM_TYPE_OPEN_FANS == adFromType) {
            // On the open-fans page, tab 1 means new and tab 2 means hot, the reverse of their
            // numeric order. Tab 8 selects search-recommend here, while on the home page 8 selects
            // game.
            if (2 == adNavType) {
                return nativeOpenFansHotAds.size() != 0;
            } else if (1 == adNavType) {
                return nativeOpenFansNewAds.size() != 0;
            } else if (8 == adNavType) {
                return nativeSearchRecommendAds.size() != 0;
            } else {
                return nativeAds.size() != 0;
            }
        } else if (AD_FROM_TYPE_CLIP_ME == adFromType) {
            // The short-video page tells apart only tabs 4 and 5; every other tab uses the default
            // pool.
            if (4 == adNavType || 5 == adNavType) {
                return nativeSearchRecommendAds.size() != 0;
            } else {
                return nativeAds.size() != 0;
            }
        } else if (AD_FROM_TYPE_CLIP_ME_PLAY == adFromType) {
            // Every tab of the short-video play page shares one pool, so navType is ignored.
            return nativeClipMePlayAds.size() != 0;
        } else if (AD_FROM_TYPE_SEARCH_RECOMMEND == adFromType) {
            return nativeSearchRecommendAds.size() != 0;
        } else {
            return nativeAds.size() != 0;
        }
    }

    /**
     * Returns the shared pool itself, never a copy and never null, since each branch returns a
     * final field. Removing ads from the result removes them for every caller. Example: fromType 1
     * with navType 5 returns nativeSearchRecommendAds, and fromType 6 returns nativeAds.
     */
    public static List<NativeAd> getAdNativeList(int adFromType, int adNavType){
        LogUtil.e("AdConstant", "getAdNativeList, fromType = "+adFromType, ", navType = "+adNavType);
        if (AD_FROM_TYPE_INDEX == adFromType) {
            if (1 == adNavType) {
                return nativeCallAds;
            } else if (2 == adNavType) {
                return nativeLiveAds;
            } else if (3 == adNavType) {
                return nativeFollowAds;
            } else if (4 == adNavType || 5 == adNavType) {
                return nativeSearchRecommendAds;
            } else if (8 == adNavType) {
                return nativeGameAds;
            } else {
                return nativeAds;
            }
        } else if (AD_FROM_TYPE_OPEN_FANS == adFromType) {
            if (2 == adNavType) {
                return nativeOpenFansHotAds;
            } else if (1 == adNavType) {
                return nativeOpenFansNewAds;
            } else if (8 == adNavType) {
                return nativeSearchRecommendAds;
            } else {
                return nativeAds;
            }
        } else if (AD_FROM_TYPE_CLIP_ME == adFromType) {
            if (4 == adNavType || 5 == adNavType) {
                return nativeSearchRecommendAds;
            } else {
                return nativeAds;
            }
        } else if (AD_FROM_TYPE_CLIP_ME_PLAY == adFromType) {
            // Short-video play ignores the tab here as well, matching hasAdNativeList.
            return nativeClipMePlayAds;
        } else if (AD_FROM_TYPE_SEARCH_RECOMMEND == adFromType) {
            return nativeSearchRecommendAds;
        } else {
            // Unknown page codes get the default pool, which stays empty until loadDefaultAds has
            // delivered.
            return nativeAds;
        }
    }
}
