/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here: only the members this project calls. Every load answers "no ad". */
package com.google.android.gms.ads;

/**
 * Why a load brought no ad.
 */
public class LoadAdError extends AdError {
    /** Code of an answer without an ad. */
    static final int CODE_NO_FILL = 3;
    private static final String DOMAIN = "com.google.android.gms.ads";

    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    /** The "no ad" answer the stand-in gives every load of the unit. */
    static LoadAdError noFill(String adUnitId) {
        return new LoadAdError(CODE_NO_FILL, "No ad to show.", DOMAIN, new ResponseInfo(adUnitId));
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
