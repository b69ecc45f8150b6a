/*
 * Ranking page reply holding the page, my_score, the isNull and is_auth flags, and RankItem rows.
 * The row fields map through @SerializedName, and the rows feed BaseRankItem through getShowScore
 * and isShowCoupon.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.rank.BaseRankItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 榜单列表
 */
public class UserRankResp {

    public int page;

    public int my_score;// 分数
    public int isNull;  // 0 ，没有变化  1 为空
    public int is_auth; // 是否认证
    public List<RankItem> list = new ArrayList<>();

    public static class RankItem extends BaseRankItem implements Serializable{

        @Expose
        @SerializedName("id")
        public String id;// 用户ID

        @Expose
        @SerializedName("user_uid")
        public String user_uid;// 用户UID

        @Expose
        @SerializedName("user_flag")
        public int user_flag; // VIP

        @Expose
        @SerializedName("user_sex")
        public String user_sex;

        @Expose
        @SerializedName("user_birthday")
        public String user_birthday;

        @Expose
        @SerializedName("user_describe")
        public String user_describe;

        /**
         * Starts at -1, so a row built without a score key reports -1 from getShowScore.
         */
        @Expose
        @SerializedName("score")
        public int score = -1;// 分数

        @Expose
        @SerializedName("user_tag")
        public int user_tag;// 魔法等级

        /**
         * Returns the stored score unchanged; a row with score 250 shows 250.
         */
        @Override
        public int getShowScore() {
            return score;
        }

        /**
         * Returns true for every row.
         */
        @Override
        public boolean isShowCoupon() {
            return true;
        }
    }
}
