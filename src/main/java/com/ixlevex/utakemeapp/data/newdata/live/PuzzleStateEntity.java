/*
 * Mutable snapshot of a puzzle state, carried in CallHeartBeatRqst.puzzle_list, with a toString
 * that prints every field.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import java.io.Serializable;

public class PuzzleStateEntity implements Serializable {
    public int action = 0;
    /**
     * Defaults to the four-character string "0000" rather than null.
     */
    public String puzzle_index = "0000";
    public int puzzle_price;

    public long timestamp;

    @Override
    public String toString() {
        // puzzle_index is printed inside single quotes, so an empty index shows as ''.
        return "PuzzleStateEntity{" +
                "action=" + action +
                ", puzzle_index='" + puzzle_index + '\'' +
                ", puzzle_price=" + puzzle_price +
                ", timestamp=" + timestamp +
                '}';
    }
}
