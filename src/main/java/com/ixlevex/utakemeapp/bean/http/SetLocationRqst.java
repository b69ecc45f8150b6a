/*
 * Keeps latitude and longitude as doubles set once by the constructor; no check limits their
 * range.
 */
package com.ixlevex.utakemeapp.bean.http;

public class SetLocationRqst extends BaseRqst {
    private double latitude;
    private double longitude;

    public SetLocationRqst(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
