/*
 * Response carrying one url string, the live url.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LockRoomResp {
    /**
     * url : 直播url
     */

    public String url;

}
