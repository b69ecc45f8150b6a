/*
 * Request body with a vid and a type code, which the two constants give values for.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class OpenFansDeleteRqst extends BaseRqst {

    public int vid;
    // 1：删除视频 2：删除草稿
    public int type;

    public static final int DELETE_VIDEO = 1;
    public static final int DELETE_DRAFT = 2;

}
