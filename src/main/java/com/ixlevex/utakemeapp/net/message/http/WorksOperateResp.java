/*
 * Reply to a like or comment action, returning an interact_id.
 */
package com.ixlevex.utakemeapp.net.message.http;

/**
 * 给VJ的作品点赞/评论/二级评论
 */
public class WorksOperateResp {
    public String interact_id;//  评论ID
}
