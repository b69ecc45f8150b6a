/*
 * Holds one country string, given in the constructor or assigned after using the empty
 * constructor.
 */
package com.ixlevex.utakemeapp.bean.http;

public class SetCountryRqst extends BaseRqst {
    public String country;

    public SetCountryRqst() {

    }

    public SetCountryRqst(String country) {
        this.country = country;
    }
}
