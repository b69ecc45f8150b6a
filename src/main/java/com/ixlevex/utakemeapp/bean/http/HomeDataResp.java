/*
 * Home feed response: a paged list of HomeData cells, category labels, banners and display
 * switches for the user. Each HomeData cell fills one of call, live, follow, ad or game according
 * to cell_type, and derives its adapter view type from that value. Equality is layered: Label
 * compares by id, HomeDtaItem by user_id and GameItem by game_id, and HomeData builds on these.
 * Any deduplication or lookup of feed cells therefore depends on those keys.
 */
package com.ixlevex.utakemeapp.bean.http;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlevex.utakemeapp.data.VipInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeDataResp {


    /**
     * is_banner 是否为广告位，0不是，1是
     * cell_type  单元格,0：直播，1：对方占线，2：离开房间，3：获取其它广告,4:游戏每日签到
     * link_type  游戏链接类型 1为一般链接，
     * link  游戏链接
     * display_name  所有type是否显示名字，1显示，2不显示
     */

    public int isNull;
    /**
     * The feed cells, label tabs and banners all start as empty lists, not null.
     */
    public List<HomeData> list = new ArrayList<>();
    public int page;
    public List<Label> label_list = new ArrayList<>();
    public List<BannerResp.BannerItem> banner_list = new ArrayList<>();
    public int wheel_disc_switch;
    public VipInfo user_vip_info;
    public int user_level;  //主播等级显示 1：显示
    public int user_badge;  //貌美标 0：不显示 1：显示
    public int level_tag;  //vip标 0：不显示 1：显示 2：灰
    public int user_type;  //0：新用户，1：老用户（是否有消费）


    /**
     * Category tab. Equality and hashing use only id, so name and isSelect never affect matching.
     */
    public static class Label implements Serializable {
        public int id;
        public String name;
        public int banner_switch;
        public boolean isSelect;
        public int logic_type; //主播大类，1：vj_list、2：game_list
        public int index_type; //上面那个分类的小标签分类


        /**
         * Every label built by this constructor gets the same id, 10001, so any two of them
         * compare equal whatever their names.
         */
        public Label(String name) {
            this.name = name;
            isSelect = false;
            id = 10001; //用于首页添加标签，不属于后台分类
        }


        @Override
        public boolean equals(Object obj) {
            // Compares id only.
            if (!(obj instanceof Label)) return false;
            Label other = (Label) obj;
            return other.id == this.id;
        }

        @Override
        public int hashCode() {
            return id;
        }
    }


    public static class HomeData implements MultiItemEntity {


        public int cell_type;
        public HomeDtaItem call;
        public HomeDtaItem live;

        public HomeDtaItem follow;//关注时传入，所有按键都没有

        public AdDataItem ad;
        public GameDataResp.GameItem game;

        /**
         * Sets just cell_type and game; call, live, follow and ad stay null.
         */
        public HomeData(int cellType, GameDataResp.GameItem gameItem) {
            this.cell_type = cellType;
            this.game = gameItem;
        }

        @Override
        public int getItemType() {
            // Cell type 3 gives view type 2 and cell type 4 gives view type 4. Every other value,
            // such as 0, 1 or 2, gives view type 1.
            if (cell_type == 3) {
                return 2;
            } else if (cell_type == 4) {
                return 4;
            }
            return 1;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            HomeData homeData = (HomeData) o;
            // When both cells have type 2, only their live entries are compared, which comes down
            // to matching user_id. For example, two type-2 cells for the same user are equal even
            // if their other fields differ.
            if (cell_type == 2 && homeData.cell_type == 2) {
                return live.equals(homeData.live);
            }
            // Otherwise all six fields must match. AdDataItem has no equals of its own, so two ad
            // cells match only when they hold the same AdDataItem instance or both hold none.
            return cell_type == homeData.cell_type &&
                    Objects.equals(call, homeData.call) &&
                    Objects.equals(live, homeData.live) &&
                    Objects.equals(follow, homeData.follow) &&
                    Objects.equals(ad, homeData.ad) &&
                    Objects.equals(game, homeData.game);
        }

        @Override
        public int hashCode() {
            // Mirrors equals: type-2 cells hash only the type and the live entry, so cells that
            // equals treats as equal share a hash.
            if (cell_type == 2) {
                return Objects.hash(cell_type, live);
            }
            return Objects.hash(cell_type, call, live, follow, ad, game);
        }
    }


    public static class HomeBannerItem {
        public String id;              // 房间号
        public int link_type;         // 链接类型
        public String img;             // 头像
        public String desc;
        public String link;
        public String name;      //以下字段是为了和game字段统一
        public int cell_type;
        public int is_banner;
        public int display_name;
        public boolean isLoaded;     //游戏是否加载过
    }


    public static class LiveStartConfig implements Serializable {
        public int level;
        public String url;
    }

    /********
     * isLoaded 为了辅助主页数据的插入
     */
    public static class HomeDtaItem implements Serializable {
        public int display_name;   //为界面显示存值，名字显示 1：显示

        public int is_lock;
        public String room_id;
        public String link;
        public String live_id;
        public String user_id;
        public String user_name;
        public String user_describe;
        public String user_logo;
        public int user_vip;
        public int user_type;
        public int cur_people;
        public int state;
        public double rating_star;
        public int user_gold;

        public LiveStartConfig live_star;   //直播开播动效
        public int cell_type;
        public int is_banner;
        public String user_country;

        public boolean isLoaded;//是否参与过数据加载,是用于第一次加载页面的
        public int link_type;

        public int vip_box_switch; //0正常用户 包厢关闭 1 包厢开启


        @Override
        public boolean equals(Object obj) {
            // Matching uses only user_id. An item whose own user_id is null or empty equals no
            // item, not even itself.
            if (!(obj instanceof HomeDtaItem)) return false;
            HomeDtaItem other = (HomeDtaItem) obj;
            if (other == null || TextUtils.isEmpty(this.user_id)) {
                return false;
            }
            return this.user_id.equals(other.user_id);
        }

        @Override
        public int hashCode() {
            // Hashes user_id alone, which gives 0 when user_id is null.
            return Objects.hashCode(user_id);
        }

    }

    public static class AdDataItem {
        public int is_banner;
        public int cell_type;
        public List<HomeBannerItem> bannerlist;
        public boolean isLoaded;     //广告是否加载过

        /**
         * bannerlist starts as an empty list, not null.
         */
        public AdDataItem() {
            this.bannerlist = new ArrayList<>();
        }

    }

}
