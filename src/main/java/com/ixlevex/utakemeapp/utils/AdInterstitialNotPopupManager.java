/*
 * Keeps one AdMob interstitial for the not-pop-up ad unit from AdConstant loaded so it can be
 * shown on demand. Construction triggers the first load. The load callback keeps the ad and wires
 * in the full-screen callback, which drops the ad and reloads after dismissal or a failed show.
 * isAdImpression records whether the shown ad counted an impression, and that flag goes to the
 * optional play callback on dismissal. Clicks are reported to the server through HttpManager.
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

public class AdInterstitialNotPopupManager {
    private InterstitialAd interstitialAd;
    private boolean isAdImpression = false; //是否展示过
    private AdInterstitialPlayCallback adCallback = null;

    /**
     * The load started here can use adRequest and adLoadCallback because Java initializes those
     * fields before the constructor body runs.
     */
    public AdInterstitialNotPopupManager() {
        loadAd();
    }

    private final AdRequest adRequest = new AdRequest.Builder().build();
    private final InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            String msg = "AdInterstitialNotPopupManager load failed, id = "
                    + AdConstant.ADMOB_AD_INTERSTITIAL_NOT_POP_UP_ID + ", code = "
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
            // Once the ad is stored, isReady returns true. The callback attached here routes
            // dismissal, failure and click events back to this manager.
            interstitialAd = ad;
            interstitialAd.setFullScreenContentCallback(screenContentCallback);
        }
    };

    private final FullScreenContentCallback screenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            if (adCallback != null) {
                // Notified ahead of loadAd because loadAd sets isAdImpression back to false.
                adCallback.onAdDismissedFullScreenContent(isAdImpression);
            }
            interstitialAd = null;
            LogUtil.d("The ad was dismissed");
            loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // A failed show does not reach the play callback. It only clears the ad and requests
            // another.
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
            HttpManager.getInstance().adClickRecord(new AdClickRecordRqst(4, 1));
        }
    };

    /**
     * interstitialAd is nulled before the request so isReady reports false while loading. If the
     * load fails, it stays false until loadAd is called again, since no retry happens here.
     */
    public void loadAd() {
        isAdImpression = false;
        interstitialAd = null;
        InterstitialAd.load(AppUtil.getApp(), AdConstant.ADMOB_AD_INTERSTITIAL_NOT_POP_UP_ID, adRequest, adLoadCallback);
    }

    /**
     * Returns without doing anything when no ad is loaded. A callback set through the overload is
     * still kept for a later dismissal.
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
