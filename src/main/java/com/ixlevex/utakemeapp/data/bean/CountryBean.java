/*
 * Serializable pairing of a country name and code with an int flag value. The no-arg constructor
 * leaves the name and code null and flagRes at 0.
 */
package com.ixlevex.utakemeapp.data.bean;

import java.io.Serializable;

/**
 * 类描述：国籍和国旗
 *
 */
public class CountryBean implements Serializable {
    public int flagRes;
    public String countryName;
    public String countryCode;

    public CountryBean() {
    }

    public CountryBean(String countryName, int flagRes, String countryCode) {
        this.flagRes = flagRes;
        this.countryName = countryName;
        this.countryCode = countryCode;
    }
}
