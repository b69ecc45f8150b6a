/*
 * Takes field in the constructor; on and vip_level start at 0 and are assigned afterwards.
 */
package com.ixlevex.utakemeapp.bean.http;

public class SecretRqst extends BaseRqst {
    public String field;
    public int on;
    public int vip_level;

    public SecretRqst(String field) {
        this.field = field;
    }
}
