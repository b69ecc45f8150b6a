/*
 * Receives the end of an interstitial showing, with whether it registered an impression.
 */
package com.ixlevex.utakemeapp.utils;

public interface AdInterstitialPlayCallback {

    void onAdDismissedFullScreenContent(boolean isAdPresented);

}
