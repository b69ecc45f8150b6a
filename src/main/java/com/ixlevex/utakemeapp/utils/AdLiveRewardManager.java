/*
 * Loads and shows one rewarded AdMob ad for the live flow, holding at most one loaded ad in
 * rewardedAd and reloading after each show ends. Construction starts the first load. A successful
 * load tags the ad with server-side verification custom data stamped with the load time in
 * seconds, and attaches a full-screen callback that carries the same stamp. During a show the
 * earned-reward listener sets isEarnReward; on dismissal the registered RewardViewCallback gets
 * that flag and the stamp, then the state is cleared and the next load begins. Load failures reach
 * the callback, but nothing here retries them.
 */
package com.ixlevex.utakemeapp.utils;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.ixlevex.utakemeapp.data.AdConstant;
import com.ixlevex.utakemeapp.home.bean.http.AdClickRecordRqst;
import com.ixlevex.utakemeapp.net.HttpManager;
import com.ixlevex.util.log.WriteLogUtil;

public class AdLiveRewardManager {
    private final Activity activity;
    /**
     * Optional listener, set by the second constructor, showAd(callback) or setRewardCallback;
     * every use is null-checked, so with none set the notifications are skipped.
     */
    private RewardViewCallback rewardViewCallback;
    private final AdRequest adRequest = new AdRequest.Builder().build();
    private RewardedAd rewardedAd;
    /**
     * Written only by the earned-reward listener and cleared after a dismissal or a failed show,
     * so it reflects the current show alone.
     */
    private boolean isEarnReward;

    private final RewardedAdLoadCallback adCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            String msg = "LiveRewardAd load failed, id = " + AdConstant.ADMOB_AD_REWARD_LIVE_ID
                    + ", code = " + loadAdError.getCode() + ", message = " + loadAdError.getMessage()
                    + ", info : " + "\r\n" + loadAdError.getResponseInfo();
            Log.e("ADMsg: ", msg);
            WriteLogUtil.write("ADMsg: ", msg);
            if (rewardViewCallback != null) {
                rewardViewCallback.onAdLoadFailed(loadAdError);
            }
            // Dropping the ad keeps isReady false and lets a later loadAd call issue a new
            // request.
            rewardedAd = null;
        }

        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            AdLiveRewardManager.this.rewardedAd = rewardedAd;
            // Seconds, not milliseconds: 12,345,678 ms becomes 12,345. The same value goes into
            // the custom data and to the dismissal callback, so the two can be matched.
            long time = System.currentTimeMillis() / 1000;
            String customData = AdUtil.createCustomData(AdUtil.AD_REWARD_FROM_LIVE, time);
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setCustomData(customData).build();
            rewardedAd.setServerSideVerificationOptions(options);
            rewardedAd.setFullScreenContentCallback(new MyFullScreenContentCallback(time));
        }
    };

    private final OnUserEarnedRewardListener earnedRewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            isEarnReward = true;
        }
    };

    public AdLiveRewardManager(Activity activity) {
        this.activity = activity;
        loadAd();
    }

    public AdLiveRewardManager(Activity activity, RewardViewCallback callback) {
        this.activity = activity;
        this.rewardViewCallback = callback;
        loadAd();
    }

    public void loadAd() {
        // A held ad blocks a new request, so repeated calls never replace an ad that has already
        // loaded.
        if (rewardedAd == null) {
            RewardedAd.load(activity, AdConstant.ADMOB_AD_REWARD_LIVE_ID, adRequest, adCallback);
        }
    }

    public boolean isReady() {
        return rewardedAd != null;
    }

    public void showAd() {
        if (rewardedAd == null) {
            return;
        }
        rewardedAd.show(activity, earnedRewardListener);
    }

    public void showAd(RewardViewCallback callback) {
        // The callback is stored even when no ad is ready, so later load failures and dismissals
        // still reach it.
        this.rewardViewCallback = callback;
        if (rewardedAd == null) {
            // Returns without notice when no ad is loaded; isReady tells beforehand whether a show
            // will happen.
            return;
        }
        rewardedAd.show(activity, earnedRewardListener);
    }

    public void setRewardCallback(RewardViewCallback callback) {
        this.rewardViewCallback = callback;
    }

    public interface RewardViewCallback {
        void afterRewardViewDismiss(boolean isReward, long timeStamp);

        void onAdLoadFailed(LoadAdError loadAdError);
    }

    /**
     * No-op implementation, so a caller can override only the method it needs.
     */
    public static class RewardViewCallbackSimple implements RewardViewCallback {
        @Override
        public void afterRewardViewDismiss(boolean isReward, long timeStamp) {

        }

        @Override
        public void onAdLoadFailed(LoadAdError loadAdError) {
        }
    }

    private class MyFullScreenContentCallback extends FullScreenContentCallback {
        /**
         * Load time in seconds of the ad that this callback was attached to.
         */
        private long timeStamp;

        public MyFullScreenContentCallback(long value) {
            timeStamp = value;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            if (rewardViewCallback != null) {
                Log.e("AdMob : ", "============ timeStamp = " + timeStamp);
                // Called before the reset below, so the callback still sees the earned flag for
                // this show.
                rewardViewCallback.afterRewardViewDismiss(isEarnReward, timeStamp);
            }
            // rewardedAd must be null before loadAd runs, because its null guard would otherwise
            // skip the reload.
            rewardedAd = null;
            isEarnReward = false;
            loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // Same reset and reload as a dismissal, but the callback is not told, so a failed show
            // produces no afterRewardViewDismiss.
            rewardedAd = null;
            isEarnReward = false;
            loadAd();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            /*
            *  "ad_type": "3",
                "ad_id":   con ad_id，
                "ad_from":
                    "1":抽卡获得,
                    "2":live猜中,
                    "3":实体卡上"
            * */
            AdClickRecordRqst rqst = new AdClickRecordRqst(3, 2);
            // Records the click through HttpManager; the second argument is 2 here, where the
            // clip-me and lottery managers pass 3 and 1.
            HttpManager.getInstance().adClickRecord(rqst);
        }
    }
}
