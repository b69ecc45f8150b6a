/*
 * One page of the like ranking, together with the viewer's own score.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.base.core.entity.rank.BaseRankItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LikeRankResp {

    public List<RankItem> list = new ArrayList<>();
    public int isNull;
    public int my_score;

    public static class RankItem extends BaseRankItem implements Serializable {
        public String user_uid;
        public String like_num;
        public String user_sex;

        @Override
        public int getShowScore() {
            // Parses the string like_num on each call: "120" gives 120, while a null or
            // non-numeric value throws NumberFormatException.
            return Integer.valueOf(like_num);
        }

        @Override
        public boolean isShowCoupon() {
            return false;
        }
    }
}
