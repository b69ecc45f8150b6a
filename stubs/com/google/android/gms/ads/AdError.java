/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that cannot be had here: only the members this project calls. Every load answers "no ad". */
package com.google.android.gms.ads;

/**
 * An error code with its message and the domain it comes from.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "{ code: " + code + ", message: " + message + ", domain: " + domain + " }";
    }
}
