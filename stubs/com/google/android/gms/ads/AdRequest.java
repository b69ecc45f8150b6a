/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here: only the members this project calls. Every load answers "no ad". */
package com.google.android.gms.ads;

/**
 * One ad request. It carries nothing the stand-in needs.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
