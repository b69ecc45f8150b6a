/*
 * Request body with a video id, a target id and a page code.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class OpenFansShareRqst extends BaseRqst {

    /**
     * 0 首页分享 1 个人主页分享
     */
    public int stype;
    public int vid;
    public String target_id;

}
