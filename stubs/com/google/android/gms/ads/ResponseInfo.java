/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here: only the members this project calls. Every load answers "no ad". */
package com.google.android.gms.ads;

/**
 * What is known about the answer to an ad request: here, that no ad network was asked.
 */
public class ResponseInfo {
    private final String adUnitId;

    ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "{ adUnitId: " + adUnitId + ", adapter: none, no ad service on this device }";
    }
}
