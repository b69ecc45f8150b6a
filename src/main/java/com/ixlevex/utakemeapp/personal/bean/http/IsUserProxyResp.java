/*
 * Response with a single is_proxy int, matched to JSON by field name.
 */
package com.ixlevex.utakemeapp.personal.bean.http;

public class IsUserProxyResp {
    public int is_proxy;
}
