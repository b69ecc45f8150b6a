/*
 * Serializable holder of one recharge_id string, which is null until filled.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class StartPayResp implements Serializable {
    public String recharge_id;
}
