/*
 * Response holding a single string field, clientIp, and nothing else.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class ClientIpResp {
    public String clientIp;
}
