/*
 * Request sending verification image addresses joined into one string.
 */
package com.ixlevex.utakemeapp.bean.http;

public class AuthAnchorRqst extends BaseRqst {
    public String img;//认证图片，以","分隔
}
