/*
 * Request body naming one video by vid, plus a page code.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class OpenFansInfoRqst extends BaseRqst {

    public int vid;
    // 0：首页，1：个人主页
    public int type;
}
