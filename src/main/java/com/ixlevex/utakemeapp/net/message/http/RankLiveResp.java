/*
 * Paged ranking response. Gson's @SerializedName maps the JSON keys to the camelCase fields, for
 * example user_logo to userLogo. @Expose keeps each field when Gson is configured to exclude
 * unannotated fields. RankItem derives a boolean from vipBoxSwitch, and LiveStatus is a separate
 * nested holder.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankLiveResp {
    
    @SerializedName("page")
    @Expose
    public int page;
    /**
     * Declared as a String here.
     */
    @SerializedName("isNull")
    @Expose
    public String isNull;
    @SerializedName("my_score")
    @Expose
    public int myScore;
    /**
     * Starts empty, so it is non-null unless the parsed JSON sets it.
     */
    @SerializedName("list")
    @Expose
    public List<RankItem> list = new ArrayList<>();

    public static class RankItem implements Serializable {

        @SerializedName("user_id")
        @Expose
        public String userId;
        @SerializedName("user_logo")
        @Expose
        public String userLogo;
        @SerializedName("score")
        @Expose
        public int score;
        @SerializedName("user_name")
        @Expose
        public String userName;
        @SerializedName("user_country")
        @Expose
        public String userCountry;
        @SerializedName("user_level")
        @Expose
        public int userLevel;
        @SerializedName("user_vip")
        @Expose
        public int userVip;

        @SerializedName("user_type")
        @Expose
        public int userType;
        @SerializedName("level_tag")
        @Expose
        public int levelTag;
        /**
         * Kept as a String and read by isShow.
         */
        @SerializedName("vip_box_switch")
        @Expose
        public String vipBoxSwitch;

        /**
         * Compares vipBoxSwitch against the string "1" using StringUtil.isEqual. For example, "1"
         * gives true and "0" gives false.
         */
        public boolean isShow(){
            return StringUtil.isEqual("1",vipBoxSwitch);
        }
    }

    /**
     * Live-room status fields; no RankItem in this class references it.
     */
    public static class LiveStatus {
        public String live_id;
        public int is_lock;
        public int inlive;
        public int price;
        public int cur_people;
    }
}
