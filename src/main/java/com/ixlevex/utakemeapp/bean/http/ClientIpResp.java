/*
 * Response holding the client IP address as a single string.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ClientIpResp {
    public String clientIp;
}
