/*
 * Response carrying the lianmai_id of one link call record.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LianMaiResp {
    public String lianmai_id; //本次连麦通话记录id
}
