package com.ixlevex.utakemeapp.data.newdata.live;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

/**
 * 主动兑换拼图的请求
 *
 */
public class UnlockPuzzleRqst extends BaseRqst {


	/**
	 * 拼图操作类型
	 */
	public int action;

	/**
	 * 拼图的下标信息
	 */
	public String puzzle_index;

	/**
	 * 拼图解锁花费
	 */
	public int puzzle_price;

	/**
	 * 主播id
	 */
	public String target_id;

	/**
	 * 当前通话id
	 */
	public String call_id;

}
