/*
 * Keeps one AdMob interstitial for the room ad unit from AdConstant loaded and ready. The
 * constructor requests the first ad. When it arrives, the load callback stores it and attaches the
 * full-screen callback. Dismissing the ad or failing to show it clears the stored ad and loads the
 * next one, so every shown ad is replaced. Whether an impression happened is passed to the
 * optional play callback on dismissal, and clicks are recorded to the server through HttpManager.
 */
package com.ixlevex.utakemeapp.utils;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixlevex.utakemeapp.data.AdConstant;
import com.ixlevex.utakemeapp.home.bean.http.AdClickRecordRqst;
import com.ixlevex.utakemeapp.net.HttpManager;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;

public class AdInterstitialManager {
    private InterstitialAd interstitialAd;
    private boolean isAdImpression = false; //是否展示过
    private AdInterstitialPlayCallback adCallback = null;

    /**
     * loadAd can run from the constructor because adRequest and both callbacks are initialized
     * before the constructor body executes.
     */
    public AdInterstitialManager() {
        loadAd();
    }

    private final AdRequest adRequest = new AdRequest.Builder().build();
    private final InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            String msg = "InterstitialAd load failed, id = "
                    + AdConstant.ADMOB_AD_INTERSTITIAL_ROOM_ID + ", code = "
                    + loadAdError.getCode() +
                    ", message = " + loadAdError.getMessage() +
                    ", info : \r\n" +  String.valueOf(loadAdError.getResponseInfo());
            Log.e("ADMsg: ", msg);
            WriteLogUtil.write("ADMsg: ", msg);
            interstitialAd = null;
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd ad) {
            super.onAdLoaded(ad);
            // Registering the full-screen callback here ensures every show of this ad reports back
            // for the reload and the play callback.
            interstitialAd = ad;
            interstitialAd.setFullScreenContentCallback(screenContentCallback);
        }
    };

    private final FullScreenContentCallback  screenContentCallback =  new FullScreenContentCallback(){
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            if (adCallback != null) {
                // Called before loadAd, which resets isAdImpression. In the other order the
                // listener would always receive false.
                adCallback.onAdDismissedFullScreenContent(isAdImpression);
            }
            interstitialAd = null;
            LogUtil.d("The ad was dismissed");
            loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // No play callback on this path. The ad is simply discarded and a new load begins.
            interstitialAd = null;
            LogUtil.d("The ad failed to show");
            loadAd();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            LogUtil.d("The ad was shown");
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            isAdImpression = true;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(4, 2));
        }
    };

    /**
     * Resets the impression flag and the stored ad before requesting, so isReady is false while
     * loading. A load failure is logged and not retried until loadAd is called again.
     */
    public void loadAd() {
        isAdImpression = false;
        interstitialAd = null;
        InterstitialAd.load(AppUtil.getApp(), AdConstant.ADMOB_AD_INTERSTITIAL_ROOM_ID, adRequest, adLoadCallback);
    }

    /**
     * A no-op when no ad is loaded. A callback set through the overload then stays in place for a
     * later dismissal.
     */
    public void showAd(@NonNull final Activity activity) {
        if (isReady()) {
            interstitialAd.show(activity);
        }
    }

    public void showAd(@NonNull final Activity activity, AdInterstitialPlayCallback callback) {
        setInterstitialAdPlayCallback(callback);
        showAd(activity);
    }

    public void setInterstitialAdPlayCallback(AdInterstitialPlayCallback callback) {
        this.adCallback = callback;
    }

    public boolean isReady() {
        return interstitialAd != null;
    }

}
