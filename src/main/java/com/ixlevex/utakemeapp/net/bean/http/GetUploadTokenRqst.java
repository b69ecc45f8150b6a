/*
 * Request parameters for an upload token: inherits BaseRqst and adds a file extension and a source
 * number, each with named constants for the allowed values.
 */
package com.ixlevex.utakemeapp.net.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class GetUploadTokenRqst extends BaseRqst {
	public static final String TYPE_EXT_IMAGE = "jpg";
	public static final String TYPE_EXT_VIDEO = "mp4";

	public static final int TYPE_FROM_OPEN_FANS = 0;
	public static final int TYPE_FROM_OPUS = 1;

	/**
	 * 文件扩展名
	 *
	 * @see #TYPE_EXT_IMAGE
	 * @see #TYPE_EXT_VIDEO
	 */
	public String ext;

	/**
	 * 0: 发单
	 * 1: 发作品
	 */
	public int from;

}
