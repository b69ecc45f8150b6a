/*
 * Serializable profile of a user. It combines identity, permission flags, VIP and level data,
 * counters, media and banner lists, location and rating. Nearly all members are plain fields
 * filled from the response. The two getters pass the int coupon and call duration through
 * PersonHelper.getNumber to produce display strings. The list fields are initialized to empty
 * lists, so they hold an empty list unless a response sets them to null.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.data.VipInfo;
import com.ixlevex.utakemeapp.helper.PersonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfoResp implements Serializable {

  public  String user_id;

  public  String user_name;
    public  String user_logo;

 public    int permission;       //	個人账号權限：1-能加入直播連麥，2-能發視頻，3-能接Call，-4能發布直播間, 10-不能使用喇叭

   public String user_describe;

    public  int language;//1-简中2-繁中3-英文

    public  int vip_box_switch;//用戶盲盒開關：1-開啟，-1關閉

    public int chat_forbidden_level;     //禁言等級

  public  int is_chat_forbidden;    //消息权限：0-不能私聊，1-能私聊

  public  String user_auth;

  public  int user_sex;

 public   int user_vip;

  public  int user_flag;
  public  int user_gold;

  public    int coupon;   //紅包眾籌券

  public int display_position;//禮物提成，0-0%，1-50%，4-40%

 public   int level_tag;

    public String video;//0或无-无视频，1或者是-有视频
    public int mine_is_vj;//是否为星主
    public int mine_price;//0-0金币/分钟

    public int is_lock;

public  String room_id;
public  String live_id;

   /**
    * Age and the follower and following counts are strings here, not ints.
    */
   public String age;
  public String fans_num;
  public String follow_num;

    public int is_follow;

    public int like_switch;

    public int target_is_vj;


    //1收徒中，2已叛逐，3审核中，4审核失败，5已收徒,0-无师/团
    public int state;




  public  int time;//	通話時長

    public  int show_game_switch;// 游戏开关：0-关闭，1-开启

  public  String mydiary;//	通話日記

    public String app_flag;   //应用id
    public  long active_time;

    public  int user_level;

    /**
     * The work counts are also strings.
     */
    public String opus_total;

    public String opus_like_total;


   public double longitude;
  public double latitude;

    public String user_country;

    public  String user_age;

    public HomeDataResp.LiveStartConfig live_star;

    //1-審核中 2-審核不通過 3-審核通過
    public int logo_identity_state;

    public BadgeResp.BadgeItem user_badge;

 /**
  * Each media list holds MaterialResp items; the album, video and cover lists are separate lists
  * of the same item type.
  */
 public   List<MaterialResp.MaterialItem> album_list = new ArrayList<>();

 public   List<MaterialResp.MaterialItem> video_list = new ArrayList<>();

  public  List<MaterialResp.MaterialItem> cover_list = new ArrayList<>();

 public   List<TagResp.TagItem> label_list = new ArrayList<>();

 public    List<BannerResp.BannerItem> center_banner = new ArrayList<>();

public int user_tag;
    /**
     * user_vip_info is an object kept separately from the int level in user_vip.
     */
    public VipInfo user_vip_info;

    public  double rating_star;
    /**
     * Returns the formatted text and leaves the raw coupon int unchanged.
     */
    public String getCoupon() {
        return PersonHelper.getNumber(coupon);
    }
    /**
     * Formats the call duration from time in the same way.
     */
    public String getTime() {
        return PersonHelper.getNumber(time);
    }

}
