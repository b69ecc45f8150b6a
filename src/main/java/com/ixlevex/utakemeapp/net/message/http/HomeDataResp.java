/*
 * Holds one parsed page of the home feed: the feed cells, tab labels, top and middle banners, and
 * the viewer's type, VIP, level and badge data. Each HomeData cell carries up to five payloads
 * (call, live, follow, ad or game), and its cell_type chooses both its list view type and how it
 * is compared. MidBanner rows sit in the same list with their own fixed view type. Equality is
 * defined per type, so list diffing and de-duplication treat cells with the same user_id, banners
 * with the same index and labels with the same id as one entry. MidBannerItem and HomeBannerItem
 * both expose banner data through Bannerable and keep a loaded flag that is read and set through
 * that interface.
 */
package com.ixlevex.utakemeapp.net.message.http;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.base.core.entity.home.HomeDataEntity;
import com.ixlevex.utakemeapp.data.data.VipInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeDataResp {
    /**
     * List fields start empty, so with Gson a key missing from the JSON leaves an empty list
     * rather than null; an explicit JSON null still replaces it.
     */
    public List<HomeData> list = new ArrayList<>();
    //用户类型1: 女性2: 高端VIP男性3: 普通男性97: 虚假用户98: 卡巴卡实 99: 主播电脑端
    public int user_type;
    //用户VIP信息
    public VipInfo user_vip_info;
    //用户等级
    public int user_level;
    //用户头衔
    public int user_badge;
    //0,显示，1不显示
    public int wheel_disc_switch;
    public int isNull;
    public int page;
    public int level_tag;
    public List<Label> label_list = new ArrayList<>();
    public List<BannerResp.BannerItem> banner_list = new ArrayList<>();
    /**
     * Maps the JSON key mid_list onto this camel-case field.
     */
    @SerializedName(value = "mid_list")
    public List<MidBanner> midList = new ArrayList<>();


    /**
     * A middle banner row placed in the feed; index alone is its identity, so two rows with the
     * same index compare equal whatever their items are.
     */
    public static class MidBanner implements MultiItemEntity, HomeDataEntity {

        @Expose
        @SerializedName("items")
        public List<MidBannerItem> items = new ArrayList<>();

        @Expose
        @SerializedName("index")
        public int index;


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MidBanner midBanner = (MidBanner) o;
            return index == midBanner.index;
        }

        @Override
        public int hashCode() {
            // Hashes only index, which keeps hashCode consistent with equals.
            return Objects.hash(index);
        }

        @Override
        public int getItemType() {
            // Fixed view type 5 for the multi-item adapter, kept apart from the 1, 2 and 4 that
            // HomeData returns.
            return 5;
        }
    }

    public static class MidBannerItem implements Serializable, Bannerable {
        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("descript")
        public String descript;

        @Expose
        @SerializedName("img")
        public String img;

        @Expose
        @SerializedName("link")
        public String link;

        @Expose
        @SerializedName("link_type")
        public String linkType;

        @Expose
        @SerializedName("display_name")
        public int displayName;

        @Expose
        @SerializedName("banner_id")
        public String bannerId;

        boolean isLoaded;

        @Override
        public int getLinkType() {
            try {
                // Parses the string link type. "2" gives 2, while a null or non-numeric value
                // throws, and the catch turns any such failure into 3.
                return Integer.parseInt(linkType);
            } catch (Exception e) {
                return 3;
            }
        }
        @Override
        public String getBannerImgUrl() {
            return img;
        }
        @Override
        public boolean isLoaded() {
            return isLoaded;
        }
        @Override
        public void setLoaded(boolean loaded) {
            isLoaded = loaded;
        }
        @Override
        public String getName() {
            return name;
        }
        @Override
        public String getLink() {
            return link;
        }
    }

    /**
     * One feed cell holding up to five payloads; cell_type drives both its view type and which
     * payloads equals compares.
     */
    public static class HomeData implements MultiItemEntity, HomeDataEntity {
        public HomeDtaItem call;
        public HomeDtaItem live;
        public HomeDtaItem follow;
        public AdDataItem ad;
        public GameDataResp.GameItem game;
        public int cell_type;


        /**
         * The only constructor, used for game cells. Because there is no no-argument constructor,
         * Gson creates parsed cells without running it.
         */
        public HomeData(int cellType, GameDataResp.GameItem game) {
            this.cell_type = cellType;
            this.game = game;
        }

        //cell_type 3 对应条目类型 2，cell_type 4 对应条目类型 4，其余为 1
        @Override
        public int getItemType() {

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
            // When both cells are type 2, only the live items are compared. HomeDtaItem compares
            // by user_id, so two live cells with the same user_id are equal even if their other
            // fields differ.
            if (cell_type == 2 && homeData.cell_type == 2) {
                return live.equals(homeData.live);
            } else {
                // Otherwise the cell type and every payload must match; Objects.equals lets two
                // null payloads compare equal.
                return cell_type == homeData.cell_type &&
                        Objects.equals(call, homeData.call) &&
                        Objects.equals(live, homeData.live) &&
                        Objects.equals(follow, homeData.follow) &&
                        Objects.equals(ad, homeData.ad) &&
                        Objects.equals(game, homeData.game);
            }
        }

        @Override
        public int hashCode() {
            // Mirrors equals: type-2 cells hash only cell_type and live, so cells that equals
            // treats as equal share a hash.
            if (cell_type == 2) {
                return Objects.hash(cell_type, live);
            }
            return Objects.hash(cell_type, call, live, follow, ad, game);
        }

    }

    /**
     * A user or room entry inside a cell; as a Serializable it can be put into a Bundle or Intent.
     */
    public static class HomeDtaItem implements Serializable {
        //1: 电脑端直播
        public int is_pc;
        public int cell_type;
        //直播间id、房间号
        public String room_id;
        public String user_id;
        public String user_name;
        public String user_logo;
        public String user_country;
        public int state;
        public String user_describe;
        public int tag_en;
        //1是0否
        public int is_banner;
        //显示名称0显示1不显示
        public int display_name;
        //1：锁房间，0代表没锁
        public int is_lock;
        //用户币数
        public int user_gold;
        //观众人数
        public int cur_people;
        //用户类型1: 女性2: 高端VIP男性3: 普通男性97: 虚假用户98: 卡巴卡实习99: 主播端
        public int user_type;
        //vip0显示，1不显示
        public int vip_box_switch;
        public LiveStartConfig live_star;
        //VIP等级，0代表不是VIP
        public int user_vip;
        public double rating_star;
        //跳转链接
        public String link;
        //链接跳转类型
        public int link_type;
        //商家tag
        public SubRate sub_rate;
        //是否已经加载
        public boolean isLoaded;

        /**
         * True only when is_pc is exactly 1; every other value counts as not a PC broadcast.
         */
        public boolean isPcLive() {
            return 1 == is_pc;
        }

        @Override
        public boolean equals(Object obj) {
            // instanceof also rejects null, so a null argument returns false here.
            if (!(obj instanceof HomeDtaItem)) return false;
            HomeDtaItem item = (HomeDtaItem) obj;
            // Identity is user_id alone. When this item's user_id is null or empty it matches no
            // item, so such entries are never merged as duplicates.
            if (item == null || TextUtils.isEmpty(user_id)) {
                return false;
            }
            return user_id.equals(item.user_id);
        }

        @Override
        public int hashCode() {
            // Hashes user_id only, consistent with equals; a null user_id hashes to 0.
            return Objects.hashCode(user_id);
        }

        public static class SubRate implements Serializable {
            public int rate_id;
            public String rate_img;
        }
    }

    public static class AdDataItem {
        /**
         * Starts empty, so a missing bannerlist key leaves an empty list.
         */
        public List<HomeBannerItem> bannerlist = new ArrayList<>();
        public int is_banner;
        public int cell_type;
        //是否已经加载
        public boolean isLoaded;
    }

    /**
     * A banner entry exposed through Bannerable; unlike MidBannerItem, its link type is already an
     * int and is returned without parsing.
     */
    public static class HomeBannerItem implements Bannerable {
        public String id;
        public String name;
        public String desc;
        public String img;
        public String link;
        //是否广告1是
        public int is_banner;
        public int cell_type;
        //链接跳转类型1链接/跳转房间，  2主房间
        public int link_type;
        //0显示，1不显示
        public int display_name;
        //是否已经加载
        public boolean isLoaded;

        @Override
        public int getLinkType() {
            return link_type;
        }
        @Override
        public String getBannerImgUrl() {
            return img;
        }
        @Override
        public boolean isLoaded() {
            return isLoaded;
        }
        @Override
        public void setLoaded(boolean loaded) {
            isLoaded = loaded;
        }
        @Override
        public String getName() {
            return name;
        }
        @Override
        public String getLink() {
            return link;
        }
    }


    public static class LiveStartConfig implements Serializable {
        public String url;
        public int level;
    }

    /**
     * A tab label; equals and hashCode use only id, so the name and the selection flag have no
     * effect on lookups in lists or sets.
     */
    public static class Label implements Serializable {
        public String name;
        public int id;
        public boolean isSelect;
        //1轮播特效，2静态
        public int banner_switch;
        //1直播，2专栏，3Ta们（带分割线），4用户的roomid
        public int index_type;
        public int logic_type;

        public Label(String name) {
            this.name = name;
            // Labels made here all get id 10001 and so equal one another. Gson creates parsed
            // labels without this constructor, so they keep the server's id.
            id = 10001;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Label)) return false;
            Label item = (Label) obj;
            return item.id == id;
        }

        @Override
        public int hashCode() {
            return id;
        }
    }


}
