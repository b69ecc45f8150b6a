/*
 * Stores the int lang passed to its only constructor; no method here reads or changes it.
 */
package com.ixlevex.utakemeapp.bean.http;

public class SetLanguageRqst extends BaseRqst {

    private int lang;

    public SetLanguageRqst(int lang) {
        this.lang = lang;
    }
}
