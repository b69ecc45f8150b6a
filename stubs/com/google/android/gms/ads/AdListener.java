/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here: only the members this project calls. Every load answers "no ad". */
package com.google.android.gms.ads;

/**
 * Events of a banner or native ad load; override the ones wanted.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
