/*
 * Request carrying the new describe text, set through the constructor.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ChangeSignRqst extends BaseRqst {
    public String describe;

    public ChangeSignRqst(String describe) {
        this.describe = describe;
    }
}
