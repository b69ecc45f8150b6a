/*
 * Holds one AdMob interstitial for an ad unit id chosen by the caller, keeping it loaded and ready
 * to show. Construction starts a load. On success, the load callback stores the ad and attaches
 * the full-screen callback. Dismissal or a show failure drops the ad and starts the next load, so
 * each ad object is shown at most once. The impression flag is reported to the optional play
 * callback on dismissal, and clicks are sent to the server through HttpManager with
 * interstitialFromType as the source.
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
import com.ixlevex.utakemeapp.home.bean.http.AdClickRecordRqst;
import com.ixlevex.utakemeapp.net.HttpManager;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;

public class AdInterstitialCommonManager {
    private String interstitialId;
    private int interstitialFromType;
    private InterstitialAd interstitialAd;
    private boolean isAdImpression = false; //是否展示过
    private AdInterstitialPlayCallback adCallback = null;

    /**
     * The id is stored before loadAd runs because the load reads interstitialId. The request and
     * callbacks are already built, since field initializers run before the constructor body.
     */
    public AdInterstitialCommonManager(String id) {
        interstitialId = id;
        loadAd();
    }

    private final AdRequest adRequest = new AdRequest.Builder().build();
    private final InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            String msg = "AdInterstitialClipMePlayManager load failed, id = "
                    + interstitialId + ", code = "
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
            // The full-screen callback must be attached before show, otherwise dismissal would
            // neither notify the play callback nor trigger the reload.
            interstitialAd = ad;
            interstitialAd.setFullScreenContentCallback(screenContentCallback);
        }
    };

    private final FullScreenContentCallback screenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            if (adCallback != null) {
                // This runs before loadAd because loadAd clears isAdImpression, which would report
                // every dismissal as having no impression.
                adCallback.onAdDismissedFullScreenContent(isAdImpression);
            }
            interstitialAd = null;
            LogUtil.d("The ad was dismissed");
            loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // The play callback hears nothing on a show failure. Only the ad is dropped and
            // reloaded.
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
            HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(4, interstitialFromType));
        }
    };

    /**
     * Uses the application context so the pending load does not hold an Activity. interstitialAd
     * is nulled first so isReady reads false until onAdLoaded, and a failed load leaves it false
     * with no retry.
     */
    public void loadAd() {
        isAdImpression = false;
        interstitialAd = null;
        InterstitialAd.load(AppUtil.getApp(), interstitialId, adRequest, adLoadCallback);
    }

    /**
     * Shows nothing and returns when no ad is loaded. In that case a callback passed to the
     * overload waits for a later dismissal.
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
