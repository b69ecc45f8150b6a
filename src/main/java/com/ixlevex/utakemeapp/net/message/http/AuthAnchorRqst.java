/*
 * Request that sends one image value, marked required, along with the common fields.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class AuthAnchorRqst extends BaseRqst {
    public String img;//必传
}
