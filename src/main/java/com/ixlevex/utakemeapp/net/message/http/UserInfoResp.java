package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.base.core.entity.person.LanguageSignEntity;
import com.ixlevex.utakemeapp.data.data.VipInfo;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * user_info数据
 *
 */

@Deprecated
public class UserInfoResp implements Serializable {

    public String user_name;// 用户的昵称
    public String user_logo;// 就是头像
    public int is_lock;// 是否锁视频
    public String user_describe;// 个人简介
    public String user_country;// 个人国家
    public String fans_num;// 粉丝数
    public String follow_num;// 关注数
    public String user_age; // 年龄
    public String user_id;// 用户id
    /**
     * String form. active_time carries the activation time as a numeric timestamp.
     */
    public String is_active;// 激活时间
    public int user_vip;// 会员信息
    public int user_flag;// 圈圈信息
    public int user_sex;// 0是男但是不是主播，1女主播，2男主播
    public String user_auth;// 用户名
    public String video; // 哪些视频
    public int level_tag;// 等级 16种之一
    /**
     * Holds the coin count, not a time value. getTime() formats this count.
     */
    public int time;// 喵惊币个数
    public int user_gold;
    /**
     * This list and the others below start empty, so a fresh instance has no null lists.
     */
    public List<MaterialResp.MaterialItem> album_list = new ArrayList<>();
    public List<MaterialResp.MaterialItem> video_list = new ArrayList<>();
    public String mydiary;
    public List<TagResp.TagItem> label_list = new ArrayList<>();
    public String opus_total;
    public String opus_like_total;
    public BadgeResp.BadgeItem user_badge;// 荣誉榜
    public List<MaterialResp.MaterialItem> cover_list = new ArrayList<>();
    public int user_tag;
    public List<BannerResp.BannerItem> center_banner = new ArrayList<>();
    public int display_position;// banner显示的位置 1 个性签名下方， 2 个人相册上方，3 充值中心上方， 4 app我的上方 5 视频封面上方 6 app启动页
    public int chat_forbidden_level;// 禁言等级
    public int is_chat_forbidden;// 是否禁言
    public int vip_box_switch;
    public int user_type; // 0普通用户 1 VJ 2驻站VJ 3体验VJ
    public int live_forbidden_level; // 普通用户禁言等级
    public int live_chat_level;
    public String live_id;
    public String room_id;
    public String app_flag; // 当前包名标识
    public long active_time;// 激活时间 时间戳
    public int is_follow;// 是否关注
    public int coupon;// 优惠券余额
    public int in_lianmai;// vj是否已在连麦
    public int mine_price;// VJ自己设置的价格
    public VipInfo user_vip_info;
    public int user_level;// VJ的力量值
    public double longitude;// 用户经度
    public double latitude;// 用户维度
    public int tag_en;// 0标签显示中文，1显示英文
    public int like_switch;
    public List<LanguageSignEntity> c_lang = new ArrayList<>(); // 个性签名
    public double rating_star; // vj评分
    public int permission;
    public int mine_is_vj;
    public int show_game_switch;
    public int language;
    public int logo_identity_state;// 是否有身份标识 0是普通用户 1是vip 2是VJ 3是大神
    public int state;// 0是离线状态，1是广播中（看直播）, 2直播对看中，3是在线
    public int target_is_vj;// 是否是VJ
    public HomeDataResp.LiveStartConfig live_star;
    public int age;


    public String getCoupon() {
        // Formatted through PersonHelper.getNumber instead of returning the raw int.
        return PersonHelper.getNumber(coupon);
    }

    /**
     * Formats the coin count in time through PersonHelper.getNumber; the raw value stays in the
     * field.
     */
    public String getTime() {
        return PersonHelper.getNumber(time);
    }
}
