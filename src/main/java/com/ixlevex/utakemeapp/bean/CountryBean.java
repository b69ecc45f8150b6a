/*
 * Holds a country's display name, flag drawable id and code; Serializable.
 */
package com.ixlevex.utakemeapp.bean;

import java.io.Serializable;

public class CountryBean implements Serializable {


    public int flagRes;
    public String countryName;
    public String countryCode;

    /**
     * Leaves flagRes at 0 and both strings null.
     */
    public CountryBean() {

    }

    /**
     * Takes its arguments as name, flag, code, unlike the field order.
     */
    public CountryBean(String countryName, int flagRes, String countryCode) {
        this.flagRes = flagRes;
        this.countryName = countryName;
        this.countryCode = countryCode;
    }

}
