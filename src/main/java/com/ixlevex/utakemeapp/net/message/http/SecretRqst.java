/*
 * Request naming one setting by field. on and vip_level stay 0 until assigned.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class SecretRqst extends BaseRqst {

    public String field;
    public int on;
    public int vip_level;

    public SecretRqst(String field) {
        this.field = field;
    }
}
