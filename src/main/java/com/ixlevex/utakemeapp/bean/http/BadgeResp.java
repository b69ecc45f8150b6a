/*
 * List of badges, each with icon, box and link addresses, name, description, ownership and wearing
 * flags, and timing fields.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BadgeResp {

    public List<BadgeItem> list = new ArrayList<>();

    /**
     * Items are Serializable but the BadgeResp wrapper is not, so only single BadgeItem objects
     * can go through Java serialization.
     */
    public static class BadgeItem implements Serializable{
        public String id;
        public String icon_url;//"徽章图标地址",
        public String box_url;//"徽章开头箱子图标地址",
        public String link_url;//"跳转地址",
        public String name;//"徽章名",
        public String describe;//"徽章描述",
        public int is_have;//"是否拥有(0:没有 1:拥有)",
        public int in_use;//"是否佩戴(0:没有 1:佩戴中)",
        public long end_time;//"目前只有主播才有的徽章 到时间会自动消失",
        public int remain_time;//"徽章剩余时间",
        public String user_logo;//"获得用户的头像",
        public String user_name;//"获得用户的名字",

    }
}
