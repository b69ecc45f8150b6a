/*
 * Request with an integer sex code, set directly on the public field.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class ChangeSexRqst extends BaseRqst {
    public int sex;
}
