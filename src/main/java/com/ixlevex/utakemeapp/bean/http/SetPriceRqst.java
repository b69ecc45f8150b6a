/*
 * Adds a single public price field, held as a string, to BaseRqst.
 */
package com.ixlevex.utakemeapp.bean.http;

public class SetPriceRqst extends BaseRqst {
    public String price;
}
