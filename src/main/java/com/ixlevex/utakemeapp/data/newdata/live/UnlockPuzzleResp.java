/*
 * Carries the server's reply to unlocking a puzzle, echoing back the action, puzzle_index and
 * puzzle_price that Gson fills from the response JSON.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 解锁拼图 的响应
 *
 */
public class UnlockPuzzleResp  {

	@Expose
	@SerializedName("action")
	public int action;

	@Expose
	@SerializedName("puzzle_index")
	public String puzzle_index;

	@Expose
	@SerializedName("puzzle_price")
	public int puzzle_price;

}
