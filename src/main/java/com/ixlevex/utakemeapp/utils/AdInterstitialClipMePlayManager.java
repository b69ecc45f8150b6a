/*
 * Keeps one AdMob interstitial for the clip playback slot loaded, ready to show. The constructor
 * starts a load, and the load callback stores the ad and attaches the full-screen callback. After
 * the ad is dismissed or fails to show, the stored ad is dropped and a new load starts, so a fresh
 * ad is fetched after each use. isAdImpression tracks whether the current ad registered an
 * impression, and the optional play callback receives that flag on dismissal.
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

public class AdInterstitialClipMePlayManager {
    private String adMobId;
    private InterstitialAd interstitialAd;
    private boolean isAdImpression = false; //是否展示过
    private AdInterstitialPlayCallback adCallback = null;

    /**
     * Calling loadAd here works because Java runs the initializers for adRequest and both
     * callbacks before the constructor body, even though they are declared below it.
     */
    public AdInterstitialClipMePlayManager() {
        adMobId = AdConstant.ADMOB_AD_INTERSTITIAL_CLIP_ME_PLAY_ID;
        loadAd();
    }

    private final AdRequest adRequest = new AdRequest.Builder().build();
    private final InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            String msg = "AdInterstitialClipMePlayManager load failed, id = "
                    + adMobId + ", code = "
                    + loadAdError.getCode() +
                    ", message = " + loadAdError.getMessage() +
                    ", info : \r\n" + String.valueOf(loadAdError.getResponseInfo());
            Log.e("ADMsg: ", msg);
            WriteLogUtil.write("ADMsg: ", msg);
            interstitialAd = null;
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd ad) {
            super.onAdLoaded(ad);
            // Attaching the full-screen callback at load time means dismissal, show failure,
            // impression and click events reach this manager whenever the ad is shown.
            interstitialAd = ad;
            interstitialAd.setFullScreenContentCallback(screenContentCallback);
        }
    };

    private final FullScreenContentCallback screenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            if (adCallback != null) {
                // The listener is told before loadAd runs, because loadAd resets isAdImpression to
                // false and would hide an impression that really happened.
                adCallback.onAdDismissedFullScreenContent(isAdImpression);
            }
            interstitialAd = null;
            LogUtil.d("The ad was dismissed");
            loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // The play callback is not called on a show failure. Only dismissal notifies it.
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
            HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(4, 3));
        }
    };

    /**
     * Clearing interstitialAd first makes isReady false while the request is pending. A failed
     * load is not retried here, so the manager stays not ready until loadAd is called again.
     */
    public void loadAd() {
        isAdImpression = false;
        interstitialAd = null;
        InterstitialAd.load(AppUtil.getApp(), adMobId, adRequest, adLoadCallback);
    }

    /**
     * If nothing is loaded, this returns silently. A callback set through the two-argument
     * overload then stays stored until some later ad is dismissed.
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
