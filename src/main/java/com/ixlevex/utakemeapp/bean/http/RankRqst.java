/*
 * Four constructors each fill a different subset: rank with type, target_id with type, rank_type
 * alone, or nothing at all. Fields the chosen constructor does not set keep 0 or null. Among the
 * fields declared here, type is the only public one, so it is the only one that can be changed
 * afterwards.
 */
package com.ixlevex.utakemeapp.bean.http;

public class RankRqst extends PageRqst {

    /**
     * rank : 1  1 多个
     * type : 1 1 增加 2 删除 3 多个排行榜查询
     */

    private int rank;
    private String target_id;
    public int type;
    private int rank_type;

    public RankRqst(int rank, int type) {
        this.rank = rank;
        this.type = type;
    }

    public RankRqst(String target_id, int type) {
        this.target_id = target_id;
        this.type = type;
    }



    public RankRqst(int rank_type) {
        this.rank_type = rank_type;
    }


    public RankRqst() {


    }
}
