/*
 * Request carrying a latitude and longitude as doubles, set only through the constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class SetLocationRqst extends BaseRqst {
    private double latitude;
    private double longitude;

    public SetLocationRqst(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
