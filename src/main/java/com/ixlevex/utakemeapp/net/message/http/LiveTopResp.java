/*
 * Ranking list for a live room, with an is_follow flag; the list starts empty.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveTopResp implements Serializable {

    public int is_follow;
    public List<RankResp.RankItem> list = new ArrayList<>();

}
