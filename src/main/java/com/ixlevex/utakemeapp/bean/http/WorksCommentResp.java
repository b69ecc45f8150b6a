/*
 * Serializable list of comments on a work. Each CommentItem carries its author, the user it
 * replies to, like data, a reply count and a position code. Its items field is a nested list of
 * the same CommentItem type. isExpand, moreEnd and page sit alongside the response fields on each
 * item.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorksCommentResp implements Serializable {

    public List<CommentItem> list = new ArrayList<>();

    public static class CommentItem implements Serializable {

        public String interact_id;

        public String fid;
        public String content;
        public String user_logo;
        public String user_id;
        public String user_uid;
        public String user_name;
        public int user_sex;
        public String user_country;
        public long create_time;

        public String to_user_id;

        public String to_user_name;
        public String to_user_logo;
        public String to_user_uid;
        public int to_user_sex;
        public String to_user_country;

        public int is_like;
        public int like_num;

        /**
         * items_total is a count kept apart from the items list, so the two can differ.
         */
        public int items_total;

        public int position;//0为评论 1为回复
        public boolean isExpand;
        public boolean moreEnd;
        public int page;

        /**
         * Nested entries reuse CommentItem; the list starts empty.
         */
        public List<CommentItem> items = new ArrayList<>();

        /**
         * Sets page to 1 instead of the int default 0; setting like_num to 0 matches its default.
         */
        public CommentItem() {
            like_num = 0;
            page = 1;
        }

    }

}
