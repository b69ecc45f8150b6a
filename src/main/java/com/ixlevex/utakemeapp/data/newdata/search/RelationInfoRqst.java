/*
 * Parameters for a paged relation lookup, where page starts at 1 and relation picks which list is
 * asked for.
 */
package com.ixlevex.utakemeapp.data.newdata.search;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class RelationInfoRqst extends BaseRqst {

	/**
	 * 请求参数
	 * relation - intger  0 查询关注id 1 查询粉丝id
	 * page - integer 当前第几页
	 */
	
	/**
	 * 当前第几页
	 */
	public int page = 1;

	public int relation;

	public RelationInfoRqst() {
	}

	/**
	 * Leaves relation at its default of 0.
	 */
	public RelationInfoRqst(int page) {
		this.page = page;
	}

	public RelationInfoRqst(int page, int relation) {
		this.page = page;
		this.relation = relation;
	}

}
