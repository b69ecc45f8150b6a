/*
 * Fills call_id, target_id and star from the constructor. label_id is not a constructor argument,
 * so it stays null until it is assigned directly.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ScoreVjRqst extends BaseRqst {
    public String call_id;
    public String target_id;
    public int star;
    public String label_id;

    public ScoreVjRqst(String call_id, String target_id, int star) {
        this.call_id = call_id;
        this.target_id = target_id;
        this.star = star;
    }
}
