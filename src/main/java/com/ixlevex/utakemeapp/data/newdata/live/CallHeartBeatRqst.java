/*
 * Gson request body that carries a list of PuzzleStateEntity snapshots and two int settings, each
 * written under the JSON key in its @SerializedName.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CallHeartBeatRqst {
    /**
     * The 4 is only the starting capacity of the list, not a limit, so more entries can be added.
     */
    @Expose
    @SerializedName("puzzle_list")
    public List<PuzzleStateEntity> puzzle_list = new ArrayList<>(4);


    @Expose
    @SerializedName("real_time_trans")
    public int real_time_trans;

    @Expose
    @SerializedName("trans_lang")
    public int trans_lang;
}
