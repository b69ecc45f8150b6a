/*
 * Request carrying the new price as a string, set by its constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class ChangePriceRqst extends BaseRqst {
    public String price;

    public ChangePriceRqst(String price) {
        this.price = price;
    }

}
