/*
 * Response carrying only a lianmai_id string.
 */
package com.ixlevex.utakemeapp.bean.http;

public class LianMaiResp {
    /**
     * 连麦ID
     */
    public String lianmai_id;
}
