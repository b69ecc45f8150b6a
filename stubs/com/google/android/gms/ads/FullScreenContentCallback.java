/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here: only the members this project calls. Every load answers "no ad". */
package com.google.android.gms.ads;

/**
 * Events of a full-screen ad being shown; override the ones wanted.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
