/*
 * Game ranking response that reuses RankResp rank items; its list starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class GameRankResp {
    public List<RankResp.RankItem> list = new ArrayList<>();

}
