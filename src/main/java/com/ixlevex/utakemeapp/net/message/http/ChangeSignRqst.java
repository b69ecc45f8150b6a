/*
 * Request carrying the new describe text, set by its only constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class ChangeSignRqst extends BaseRqst {
    public String describe;

    public ChangeSignRqst(String describe) {
        this.describe = describe;
    }

}
