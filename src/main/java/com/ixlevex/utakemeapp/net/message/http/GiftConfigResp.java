/*
 * Gift settings: a creation cost, one take gift, a take count range, meet time options and tip
 * values. All are private with getters. Only the minimum take count has a setter, and its getter
 * substitutes a default.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;

public class GiftConfigResp {

    /**
     * 创建会话需要的金额
     */
    private String create_cost;
    private TakeGift take_gift;
    private int take_min_num;
    private int take_max_num;
    private ArrayList<String> meettime_list;

    /**
     * 提示信息
     */
    private ArrayList<Integer> tip_list;

    /**
     * Returns the stored list itself, so a caller's edits change this object too.
     */
    public ArrayList<Integer> getTip_list() {
        return tip_list;
    }

    public String getCreate_cost() {
        return create_cost;
    }

    public ArrayList<String> getMeettime_list() {
        return meettime_list;
    }

    /**
     * Reads 0 as 1: a stored 0 gives 1 and a stored 5 gives 5, while negatives pass through. The
     * setter stores the raw value, so setting 0 still reads back as 1.
     */
    public int getTake_min_num() {
        return take_min_num == 0 ? 1 : take_min_num;
    }

    public void setTake_min_num(int take_min_num) {
        this.take_min_num = take_min_num;
    }

    /**
     * No default here, so an unset maximum reads as 0 even though the minimum reads as at least 1.
     */
    public int getTake_max_num() {
        return take_max_num;
    }

    public TakeGift getTake_gift() {
        return take_gift;
    }

    public static class TakeGift {
        private String gift_id;
        private String gift_name;
        private String gift_icon;
        private String price;

        public String getGift_id() {
            return gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_icon() {
            return gift_icon;
        }

        public String getPrice() {
            return price;
        }
    }
}
