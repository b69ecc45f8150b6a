package com.ixlevex.utakemeapp.data.newdata.rank;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class NewRankRqst extends BaseRqst {

	/**
	 * 请求参数
	 * page - integer 当前页数，初始为1
	 * rank - interger 设置榜单，(0 豪客榜 1 魅力榜
	 * type - interger 榜单类型 (0 周榜 1 月榜 2 总榜 3 潜力股)
	 */
	
	/**
	 * 当前页数
	 */
	public int page = 1;
	/**
	 * 设置榜单
	 * (0 豪客榜 1 魅力榜
	 */
	public int rank;
	/**
	 * 榜单类型 (0 周榜 1 月榜 2 总榜 3 潜力股
	 */
	public int type;
	
	public NewRankRqst() {
	}
	
	/**
	 * page keeps its default of 1. rank and type take the codes listed above.
	 */
	public NewRankRqst(int rank, int type) {
		this.rank = rank;
		this.type = type;
	}
	
}
