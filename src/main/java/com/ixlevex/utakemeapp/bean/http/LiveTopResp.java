/*
 * Live room top list with a follow flag; the constructor starts list as an empty list.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveTopResp implements Serializable{
    public int is_follow;
    public List<RankResp.RankItem> list;

    public LiveTopResp() {
        list = new ArrayList<>();
    }
}
