/*
 * Request carrying a price string.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class SetPriceRqst extends BaseRqst {
    public String price;

}
