/*
 * Request carrying a country string; the no-arg constructor leaves it null.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class SetCountryRqst extends BaseRqst {
    public String country;

    public SetCountryRqst(String country) {
        this.country = country;
    }
    public SetCountryRqst(){}
}
