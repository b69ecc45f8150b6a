/*
 * Paged ranking request. Each constructor fills a different combination of rank, type, target_id
 * and rank_type, and the remaining fields stay null or 0.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class RankRqst extends PageRqst {
    /**
     * rank and rank_type are private with no accessors, so only the constructors set them.
     */
    private int rank;
    public int type;

    public String target_id;
    private int rank_type;
    public RankRqst(int rank, int type) {
        this.rank = rank;
        this.type = type;
    }
    public RankRqst(String target_id, int type) {
        this.target_id = target_id;
        this.type = type;
    }
    public RankRqst(int rank_type){
        this.rank_type  = rank_type;
    }
    public RankRqst() {
    }
}
