package com.ixlevex.utakemeapp.net.message.http;

/**
 * 给VJ的作品点赞/评论/二级评论
 */
public class WorksOperateRqst extends BaseRqst {

    // 作品ID和评论ID（评论ID为0 ，则表示获取作品评论，否则是获取二级评论）
    public String opus_id;
    public String interact_id;

    public String target_id;// 目标用户ID
    public int interact_type;// 操作类型 1 取消点赞 2 点赞 3 评论 4 二级评论
    public String content;
    public String fid;// 父级ID （二级评论时
}
