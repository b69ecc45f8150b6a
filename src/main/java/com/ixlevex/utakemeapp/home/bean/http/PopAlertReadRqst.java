/*
 * Marks pop-up notices read; the constructor stores its argument unchanged, so several IDs must
 * arrive already comma-joined.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class PopAlertReadRqst extends BaseRqst {

    /**
     * A,B,C 都是已经阅读的弹窗公告ID
     */
    public String ids;

    public PopAlertReadRqst(String id) {
        this.ids = id;
    }
}
