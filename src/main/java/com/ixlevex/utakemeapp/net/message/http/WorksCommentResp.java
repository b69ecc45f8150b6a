package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 给VJ的作品点赞/评论/二级评论
 */

public class WorksCommentResp implements Serializable {

    public List<CommentItem> list = new ArrayList<>();

    /**
     * 获取作品下评论/回复
     */
    public static class CommentItem implements Serializable {
        public String interact_id;// 互动ID

        public String user_id;// 用户ID
        public String user_uid;// 用户UID
        public String user_name;// 用户昵称
        public String user_country;// TODO 国家
        public int user_sex;// 性别
        public String user_logo;// 头像
        public String content;// 内容
        public long create_time;// 创建时间
        public String to_user_id;// 回复用户的ID
        public String to_user_uid;// 回复用户的UID
        public String to_user_name;// 回复用户的昵称
        public String to_user_country;// TODO 回复用户的国家
        public int to_user_sex;// 回复用户的性别
        public String to_user_logo;// 回复用户的头像
        public String fid;// 父级ID（如果是作品评论则为0，二级评论则记录父级ID）
        public int is_like;// 是否点赞 1 点赞 3 取消点赞 todo 点赞数量
        public int items_total;// 二级评论回复总数
        public int position;
        public int like_num = 0;
        /**
         * Reply paging starts at page 1, not 0.
         */
        public int page = 1;
        public boolean isExpand;
        public boolean moreEnd;// 是否进入的都是评论
        /**
         * Second-level replies for this comment; the list starts empty rather than null.
         */
        public List<CommentItem> items = new ArrayList<>();// 二级评论

    }
}
