/*
 * Read-only gift configuration: tip amounts, a creation cost, minimum and maximum take counts,
 * meeting durations and one TakeGift. All fields are private and exposed only through getters,
 * apart from one setter for the minimum count.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;

public class GiftConfigResp {
    private ArrayList<Integer> tip_list;
    private String create_cost;
    private int take_min_num;
    private int take_max_num;

//    list 代表可选的见面时长
    private ArrayList<String> meettime_list;
    private TakeGift take_gift;

    /**
     * Gift offered for taking; its id, name, icon and price are all kept as strings.
     */
    public static class TakeGift{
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

    public ArrayList<Integer> getTip_list() {
        return tip_list;
    }

    public String getCreate_cost() {
        return create_cost;
    }

    public ArrayList<String> getMeettime_list() {
        return meettime_list;
    }

    public int getTake_min_num() {
        // A minimum of zero, including an absent value left at 0, is reported as 1. For example, 0
        // becomes 1 while 5 stays 5; negative values pass through unchanged.
        return take_min_num == 0 ? 1:take_min_num;
    }

    public void setTake_min_num(int take_min_num) {
        this.take_min_num = take_min_num;
    }

    public int getTake_max_num() {
        return take_max_num;
    }

    public TakeGift getTake_gift() {
        return take_gift;
    }
}
