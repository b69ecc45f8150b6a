/*
 * Keeps one rewarded AdMob ad for the lottery flow and reports its events through LiveDataBus on
 * the "home_lottery_key" channel instead of a callback interface. Construction starts a load. On
 * success the ad gets verification custom data stamped in seconds and a full-screen callback
 * holding that stamp; the lottery state is then rechecked and an ad-loaded event is posted. After
 * a dismissal, a reward-dismiss event carrying the stamp is posted only when the user earned the
 * reward. Every end of a show clears the ad and loads the next one, while a failed load is only
 * logged.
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
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.data.data.LotteryData;
import com.ixlevex.utakemeapp.home.bean.http.AdClickRecordRqst;
import com.ixlevex.utakemeapp.net.HttpManager;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

public class AdRewardManager {
    private final Activity activity;

    private final AdRequest adRequest = new AdRequest.Builder().build();
    private RewardedAd rewardedAd;
    /**
     * Set by the reward listener during a show and cleared once the show ends, whether it was
     * dismissed or failed to show.
     */
    private boolean isEarnReward;

    private final RewardedAdLoadCallback adCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            String msg = "RewardAd load failed, id = " + AdConstant.ADMOB_AD_REWARD_ID
                    + ", code = " + loadAdError.getCode() + ", message = " + loadAdError.getMessage()
                    + ", info : " + "\r\n" + String.valueOf(loadAdError.getResponseInfo());
            Log.e("ADMsg: ", msg);
            WriteLogUtil.write("ADMsg: ", msg);
            // No retry follows; a later loadAd call is needed to try again.
            rewardedAd = null;
        }

        @Override
        public void onAdLoaded(RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            AdRewardManager.this.rewardedAd = rewardedAd;
            long time = System.currentTimeMillis() / 1000;
            String customData = AdUtil.createCustomData(AdUtil.AD_REWARD_FROM_LOTTERY, time);
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().setCustomData(customData).build();
            rewardedAd.setServerSideVerificationOptions(options);
            // Rechecks the lottery state and posts the loaded event only after the ad is stored,
            // so isReady already returns true for anyone who reacts to that event.
            LotteryData.instance.checkLottery();
            LiveDataBus.get().with("home_lottery_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_AD_LOADED));
            rewardedAd.setFullScreenContentCallback(new MyFullScreenContentCallback(time));
        }
    };

    private final OnUserEarnedRewardListener earnedRewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(RewardItem rewardItem) {
            isEarnReward = true;
        }
    };

    public AdRewardManager(Activity activity) {
        this.activity = activity;
        loadAd();
    }

    public void loadAd() {
        // Requests only while no ad is held, so a loaded ad is never overwritten.
        if (rewardedAd == null) {
            RewardedAd.load(activity, AdConstant.ADMOB_AD_REWARD_ID, adRequest, adCallback);
        }
    }

    public void showAd() {
        // Silent no-op without a loaded ad; isReady tells in advance.
        if (rewardedAd == null) {
            return;
        }
        rewardedAd.show(activity, earnedRewardListener);
    }

    public boolean isReady() {
        return rewardedAd != null;
    }


    private class MyFullScreenContentCallback extends FullScreenContentCallback {
        /**
         * Load time in seconds of this callback's ad, sent with the reward-dismiss event.
         */
        private long timeStamp;

        public MyFullScreenContentCallback(long value) {
            timeStamp = value;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Cleared here, before the flag check; loadAd below relies on the null to start the
            // request.
            rewardedAd = null;
            // Closing without earning posts nothing, so listeners only hear about rewarded shows.
            if (isEarnReward) {
                Log.e("AdMob : ", "============ timeStamp = " + timeStamp);
                LiveDataBus.get().with("home_lottery_key", BaseEvent.class).setValue(new BaseEvent<>(BaseEvent.TYPE_GET_REWARD_DISMISS, Long.valueOf(timeStamp)));
            }
            isEarnReward = false;
            loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            rewardedAd = null;
            // Same reset and reload as a dismissal, with no event posted.
            isEarnReward = false;
            loadAd();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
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
            AdClickRecordRqst rqst = new AdClickRecordRqst(3, 1);
            // Reports the click; this manager passes 1 as the second argument.
            HttpManager.getInstance().adClickRecord(rqst);
        }

    }

}
