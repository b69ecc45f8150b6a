/*
 * Comment-list query adding opus_id and interact_id to the fields of PageRqst.
 */
package com.ixlevex.utakemeapp.net.message.http;

/**
 * 获取VJ作品的评论列表
 */
public class WorksCommentRqst extends PageRqst {

    // 作品ID和评论ID（评论ID为0 ，则表示获取作品评论，否则是获取二级评论）todo
    public String opus_id;
    public String interact_id;
}
