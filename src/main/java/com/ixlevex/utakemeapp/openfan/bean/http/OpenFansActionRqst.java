/*
 * Request body naming one video by vid, with action and page codes that default to zero.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class OpenFansActionRqst extends BaseRqst {
    public int vid=0;
    // 0：点赞,取消点赞 1：收藏，取消收藏
    public int action=0;
    // 0：点赞,收藏首页 1：点赞,收藏个人主页
    public int stype = 0;

    public OpenFansActionRqst() {
    }

    /**
     * Action and stype stay 0 here unless set later.
     */
    public OpenFansActionRqst(int vid) {
        this.vid = vid;
    }

    public OpenFansActionRqst(int vid, int action) {
        this.vid = vid;
        this.action = action;
    }
}
