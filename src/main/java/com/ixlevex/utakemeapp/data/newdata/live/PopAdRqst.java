/*
 * Request naming a live by an id string, with a finish value held as an int.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class PopAdRqst extends BaseRqst {
    public String live_id;
    /**
     * 是否完成最小浏览时间
     */
    public int finish;

}
