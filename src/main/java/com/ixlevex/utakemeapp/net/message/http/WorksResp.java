package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * VJ所有作品列表模型(展示所有的作品)
 */
public class WorksResp implements Serializable {

    /**
     * Starts empty, not null. Check isNull to tell an empty result apart.
     */
    public List<WorksItem> list = new ArrayList<>();
    public int isNull; // 1 is null

    public static class WorksItem implements Serializable {

        public String opus_id;// 作品ID
        public String user_id;// 用户ID
        public String user_uid;
        public int user_vip;// Vip等级
        public String user_name;//用户昵称;
        public String user_country;// 国家TODO
        public int user_sex;// 性别
        public String user_logo;// 头像
        public String cover; // 作品封面
        public String source_url; // 请求地址
        public String content;// 作品介绍
        public String create_time;// 作品创建时间
        public int like_num;// 喝彩数（点赞数）
        public int comment_num;// 评论数
        public int is_sub;// 是否点赞 1 是点赞 2 取消点赞
        /**
         * Uses the same 1/2 codes as is_sub. Comment items use 1/3 for like and cancel instead.
         */
        public int is_like;// 是否取消点赞 1 是点赞 2 取消点赞
        public boolean isExpand;// 是否展开
        public int state;// 状态  0 未审核，1 通过，2 审核中
        public int opus_type;
        public int is_live;
    }
}
