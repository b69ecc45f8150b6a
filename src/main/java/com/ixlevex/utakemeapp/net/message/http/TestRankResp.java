/*
 * Ranking page reply holding the page, the isNull and is_auth flags, the caller's my_score and
 * RankItem rows that extend BaseRankItem.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.base.core.entity.rank.BaseRankItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 榜单列表
 */
public class TestRankResp {

    public int page;

    public int isNull;  // 0 ，没有变化  1 为空
    public int is_auth; // 是否认证

    public int my_score;// 分数

    public List<RankItem> list = new ArrayList<>();

    public static class RankItem extends BaseRankItem implements Serializable {
        public String id;// 用户ID
        public String user_uid;// 用户UID
        public int user_flag; // VIP
        public String user_sex;
        public String user_birthday;
        public String user_describe;
        public int user_tag;// 魔法等级
        public int score = -1;// 分数
        /**
         * Reports 0 for every item; score, which defaults to -1, is not read here.
         */
        @Override
        public int getShowScore() {
            return 0;
        }
    }
}
