package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.base.core.entity.rank.BaseRankItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameRankResp {
    //是否为空，1是查询无数据
    public int isNull;
    //游戏数据
    public List<RankItem> list = new ArrayList<>();
    public int my_score;

    public static class RankItem extends BaseRankItem implements Serializable {
        public String coupon;

        @Override
        public int getShowScore() {
            // Parses coupon as a number and truncates it to an int, such as "1.5" to 1.
            // A missing coupon shows as 0.
            if (coupon == null) {
                return 0;
            }
            return (int) Double.parseDouble(coupon);
        }

        @Override
        public boolean isShowCoupon() {
            return true;
        }
    }
}
