/*
 * Request carrying a new price as a string, set through the constructor.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ChangePriceRqst extends BaseRqst {
    public String price;

    public ChangePriceRqst(String price) {
        this.price = price;
    }
}
