/*
 * Request for one action on a work, chosen by interact_type. target_id and fid identify a reply
 * target, and content carries the text.
 */
package com.ixlevex.utakemeapp.bean.http;

public class WorksOperateRqst extends BaseRqst {

    public String opus_id;

    /**
     * 1.点赞
     * 2.取消点赞
     * 3.评论
     * 4.举报
     */
    public int interact_type;
    /**
     * 被回复人id
     */
    public String target_id;

    /**
     * 回复id
     */
    public String fid;

    public String interact_id;

    /**
     * 评论或者回复内容
     */
    public String content;

}
