/*
 * Paged request for works, carrying target_id, opus_id and a type selector.
 */
package com.ixlevex.utakemeapp.bean.http;

public class WorksRqst extends PageRqst {

    public String target_id;

    /**
     * 作品id
     */
    public String opus_id;

    public int type;//0-作品管理作品列表 1-查看其他用户的作品列表
}
