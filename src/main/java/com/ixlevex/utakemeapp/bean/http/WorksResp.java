/*
 * Serializable list of works with an isNull flag. Each WorksItem holds the work's cover and source
 * URL, its type, author details, like and comment counts, a content string, the creation time and
 * a live-status flag, plus the isExpand boolean.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorksResp implements Serializable {


    public List<WorksItem> list = new ArrayList<>();

    public int isNull;

    public static class WorksItem implements Serializable{

        /**
         * 作品id
         */
        public String opus_id;

        public String cover;

        public String source_url;

        public int opus_type;//作品类型：1-图片，2-视频
        public String user_id;

        public  int state;

        public String user_uid;
        public String user_logo;
        public String user_name;
        public  int user_vip;
        public int user_sex;
        public String user_country;
        public int is_like;
        public int like_num;

        public int comment_num;

        public int is_sub;

        public String content;

        /**
         * create_time is a string here, unlike the long create_time in comment items.
         */
        public String create_time;

        //直播状态：1-直播中
        public int is_live;

        public boolean isExpand;

    }

}
