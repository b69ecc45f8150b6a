/*
 * Holds a user's base profile as Gson reads it from the base object of a user payload, and
 * UserEntity keeps one in its base field. Most fields are int codes or switches that read as 0
 * when their key is absent. Two fields start with non-null values, so callers get a usable default
 * when the payload omits them. isUserAnchor turns user_flag into a yes or no answer using the
 * constants declared at the end of the class.
 */
package com.ixlevex.base.core.entity.person;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户基础信息
 */
public class BaseEntity implements Serializable {

    @SerializedName("user_id")
    @Expose
    public String user_id;

    @SerializedName("user_name")
    @Expose
    public String user_name;

    @SerializedName("user_logo")
    @Expose
    public String user_logo;

    @SerializedName("user_describe")
    @Expose
    public String user_describe;

    @SerializedName("user_sex")
    @Expose
    public int user_sex;

    @SerializedName("user_birthday")
    @Expose
    public long user_birthday;

    @SerializedName("user_vip")
    @Expose
    public int user_vip;

    @SerializedName("vip_box_switch")
    @Expose
    public int vip_box_switch;

    @SerializedName("user_level")
    @Expose
    public int user_level;

    /**
     * 0表示不展示等级文本，1表示展示等级文本
     */
    @SerializedName("level_tag")
    @Expose
    public int level_tag;

    @SerializedName("user_type")
    @Expose
    public int user_type;

    @SerializedName("user_flag")
    @Expose
    public int user_flag;

    @SerializedName("is_cancel")
    @Expose
    public int is_cancel;

    @SerializedName("cancel_duration")
    @Expose
    public int cancel_duration;

    @SerializedName("user_gold")
    @Expose
    public int user_gold;

    @SerializedName("language")
    @Expose
    public int language;

    @SerializedName("user_country")
    @Expose
    public String user_country;

    @SerializedName("user_tag")
    @Expose
    public int user_tag;

    @SerializedName("user_age")
    @Expose
    public int user_age;

    /**
     * Starts as four comma-separated zeros, so a payload without puzzle_price still gives a
     * four-part string instead of null; Gson overwrites it only when the key is present.
     */
    @SerializedName("puzzle_price")
    @Expose
    public String puzzle_price = "0,0,0,0";

    @SerializedName("notdisturb")
    @Expose
    public int notdisturb;

    @SerializedName("show_ai_tag")
    @Expose
    public int show_ai_tag;

    @SerializedName("pic_msg_price")
    @Expose
    public int pic_msg_price;

    @SerializedName("voice_msg_price")
    @Expose
    public int voice_msg_price;

    @SerializedName("video_msg_price")
    @Expose
    public int video_msg_price;

    @SerializedName("chat_price")
    @Expose
    public int chat_price;

    @SerializedName("chat_price_switch")
    @Expose
    public int chat_price_switch;

    @SerializedName("about_me")
    @Expose
    public String about_me;

    @SerializedName("lm_gold")
    @Expose
    public int lm_gold;

    @SerializedName("puzzle_type")
    @Expose
    public int puzzle_type;

    @SerializedName("voice_price")
    @Expose
    public int voice_price;

    @SerializedName("puzzle_call_switch")
    @Expose
    public int puzzle_call_switch;

    @SerializedName("voice_call_switch")
    @Expose
    public int voice_call_switch;

    @SerializedName("video_call_switch")
    @Expose
    public int video_call_switch;

    @SerializedName("voice_intro_switch")
    @Expose
    public int voice_intro_switch;

    /**
     * Created up front, so a payload without voice_intro leaves an empty IntroduceVoiceBean with
     * url null and duration 0, rather than a null reference.
     */
    @SerializedName("voice_intro")
    @Expose
    public IntroduceVoiceBean voice_intro = new IntroduceVoiceBean();

    /**
     * Returns true only when user_flag equals USER_FLAG_VJ (2). USER_FLAG_USER (1), a 0 from a
     * missing key and any other value all give false.
     */
    public boolean isUserAnchor() {
        return user_flag == USER_FLAG_VJ;
    }

    @Override
    public String toString() {
        // Prints only part of the fields; the prices, call switches, puzzle fields, about_me,
        // show_ai_tag and voice_intro are left out, so the output is not a full dump of the
        // object.
        return "BaseEntity{" +
                "user_id='" + user_id + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_logo='" + user_logo + '\'' +
                ", user_describe='" + user_describe + '\'' +
                ", user_sex=" + user_sex +
                ", user_birthday=" + user_birthday +
                ", user_vip=" + user_vip +
                ", vip_box_switch=" + vip_box_switch +
                ", user_level=" + user_level +
                ", level_tag=" + level_tag +
                ", user_type=" + user_type +
                ", user_flag=" +user_flag +
                ", is_cancel=" + is_cancel +
                ", cancel_duration=" + cancel_duration +
                ", user_gold=" + user_gold +
                ", language=" + language +
                ", user_country='" + user_country + '\'' +
                ", user_tag=" + user_tag +
                ", user_age=" + user_age +
                ", notdisturb=" + notdisturb +
                ", lm_gold=" + lm_gold +
                '}';
    }

    /**
     * 用户标识：普通用户
     */
    public static final int USER_FLAG_USER = 1;
    /**
     * 用户标识：VJ
     */
    public static final int USER_FLAG_VJ = 2;

}
