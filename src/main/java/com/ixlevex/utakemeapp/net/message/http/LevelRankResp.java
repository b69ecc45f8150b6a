/*
 * One page of the level ranking, together with the viewer's own score.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.base.core.entity.rank.BaseRankItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LevelRankResp {

    public List<RankItem> list = new ArrayList<>();

    public int isNull;

    public int my_score;

    public static class RankItem extends BaseRankItem implements Serializable {
        public String id;
        public String user_sex;

        @Override
        public int getShowScore() {
            // Uses the inherited user_level as the score a row shows; isShowCoupon always returns
            // false for this ranking.
            return user_level;
        }

        @Override
        public boolean isShowCoupon() {
            return false;
        }
    }

}
