/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here: only the members this project calls. Every load answers "no ad". */
package com.google.android.gms.ads.rewarded;

/**
 * The reward a rewarded ad grants; the project reads nothing of it.
 */
public interface RewardItem {
}
