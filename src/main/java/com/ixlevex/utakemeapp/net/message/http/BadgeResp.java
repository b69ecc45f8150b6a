/*
 * Badge list response whose list starts empty; each BadgeItem implements Serializable although the
 * wrapper does not.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BadgeResp {
    public List<BadgeItem> list = new ArrayList<>();

    public static class BadgeItem implements Serializable {
        public String id;
        public String name;
        public String describe;
        //1-已拥有  0-未拥有
        public int is_have;
        //1-正在使用 0-未使用
        public int in_use;
        public String icon_url;
        public String box_url;
        public String tm_url;
        public String user_name;
        public String user_logo;
        public String link_url;
        //徽章过期时间 -1 代表永久
        public long end_time;
        /**
         * remain_time and begin_time are int while end_time is long, and only end_time has the -1
         * meaning for a permanent badge.
         */
        public int remain_time;
        public int begin_time;
    }


}
