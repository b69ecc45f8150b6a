/*
 * Summary after a live session ends: audience peak, new fans, income and link state as strings,
 * plus a ranking list that starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.net.message.http.RankResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EndLiveResp implements Serializable {
    public String max_people;      //: 最大观众数,
    public String live_fans;       //: 新增粉丝
    public String total_income;    //: 总收益,
    public String linkstate;    //: 1 在直播，2在聊天，3 空闲中.....
    public List<RankResp.RankItem> rank = new ArrayList<>();//用户排行榜
}
