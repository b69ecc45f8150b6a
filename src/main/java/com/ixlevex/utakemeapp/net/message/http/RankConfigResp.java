/*
 * Two int switch flags for ranking, kept Serializable.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class RankConfigResp implements Serializable {


    public int user_rank_switch;
    public int vj_rank_switch;
}
