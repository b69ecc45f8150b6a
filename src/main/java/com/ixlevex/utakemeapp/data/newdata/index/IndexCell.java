/*
 * One row of the index feed as parsed from JSON: cell_type picks which payload field is filled,
 * getItemType maps it to an adapter view type, and equals and hashCode look only at the type and
 * that payload. The nested classes are the payload shapes. CellTypeCommon, used for the call,
 * follow, live and open-fans-user payloads, is the only one that defines equality, by user id, so
 * ad, game and live-flow payloads compare by object identity.
 */
package com.ixlevex.utakemeapp.data.newdata.index;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.banner.CenterBannerEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.data.newdata.opus.OpenFansCell;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.utils_ui.bean.CommonUniId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndexCell implements Serializable, MultiItemEntity {
    @Expose
    @SerializedName("cell_type")
    public int cell_type;   //1-主播信息；2-直播间；3-广告位；4-游戏
    //------------ 通用
    @Expose
    @SerializedName("call")
    public CellTypeCommon call;

    @Expose
    @SerializedName("openfans_user")
    public CellTypeCommon openfans_user; //开放粉丝团基础条目

    @Expose
    @SerializedName("follow")
    public CellTypeCommon follow;

    @Expose
    @SerializedName("live")
    public CellTypeCommon live;
    //------------ 直播流
    @Expose
    @SerializedName("live_flow")
    public CellTypeLiveFlow live_flow;

    @Expose
    @SerializedName("ad")
    public CellTypeAd ad;

    @Expose
    @SerializedName("game")
    public CellTypeGame game;

    @Expose
    @SerializedName("openfans") //开放粉丝团基础信息
    public OpenFansCell openfans;

    @Expose
    @SerializedName("opus")
    public OpusEntity opus;

    @Override
    public int getItemType() {
        // Maps cell_type to a view type: 3 gives 2, 4 gives 4, 10 gives 6, and every other value,
        // including 2, gives 1.
        if (cell_type == 3) {
            return 2;
        } else if (cell_type == 4) {
            return 4;
        } else if (cell_type == 10) {
            return 6;
        } else {
            return 1;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IndexCell indexCell = (IndexCell) o;

        // Two live cells are equal when their live payloads hold the same user id.
        if (cell_type == 2 && indexCell.cell_type == 2) {
            return live.equals(indexCell.live);
        }

        if (cell_type != indexCell.cell_type) {
            return false;
        }
        // Only the payload matching cell_type is compared, and it must be non-null on this object
        // because its equals is called directly; types without a case, such as 5 or 10, are equal
        // only to the same instance.
        switch (cell_type) {
            case 1:
                return call.equals(indexCell.call);
            case 3:
                return ad.equals(indexCell.ad);
            case 4:
                return game.equals(indexCell.game);
            case 6:
                return follow.equals(indexCell.follow);
            case 7:
                return opus.equals(indexCell.opus);
            case 8:
                return live_flow.equals(indexCell.live_flow);
            case 9:
                return openfans_user.equals(indexCell.openfans_user);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Covers cell_type and the payload field that equals compares for that type.
        switch (cell_type) {
            case 1:
                return Objects.hash(cell_type, call);
            case 2:
                return Objects.hash(cell_type, live);
            case 3:
                return Objects.hash(cell_type, ad);
            case 4:
                return Objects.hash(cell_type, game);
            case 6:
                return Objects.hash(cell_type, follow);
            case 7:
                return Objects.hash(cell_type, opus);
            case 8:
                return Objects.hash(cell_type, live_flow);
            case 9:
                return Objects.hash(cell_type, openfans_user);
        }
        // Types without a case hash on cell_type alone, which fits equals treating them as equal
        // only to themselves.
        return Objects.hash(cell_type);
    }

    /**
     * Sole constructor; it sets the type and the game payload and leaves the rest null, so new
     * IndexCell(4, g) has view type 4 and compares by g, which has no equals of its own and so
     * compares by identity.
     */
    public IndexCell(int cell_type, CellTypeGame game) {
        this.cell_type = cell_type;
        this.game = game;
    }

    /**
     * Common base of the payload classes; getUniId returns 0, and CellTypeLiveFlow overrides it
     * with 0 as well, so no payload gets a distinct id.
     */
    public static class BaseCell implements Serializable, CommonUniId {

        @Override
        public long getUniId() {
            return 0;
        }
    }

    public static class CellTypeGame extends BaseCell implements Serializable {

        @Expose
        @SerializedName("cell_type")
        public int cell_type;

        @Expose
        @SerializedName("is_banner")
        public int is_banner;

        @Expose
        @SerializedName("id")
        public int id;

        @Expose
        @SerializedName("images")
        public String images;

        @Expose
        @SerializedName("chksum_play")
        public String chksum_play;

        @Expose
        @SerializedName("description")
        public String description;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("people_num")
        public int people_num;
    }

    public static class CellTypeAd extends BaseCell implements Serializable {
        @Expose
        @SerializedName("cell_type")
        public int cell_type;

        @Expose
        @SerializedName("is_banner")
        public int is_banner;

        @Expose
        @SerializedName("style")
        public int style;

        /**
         * Read from the all-lowercase JSON key bannerlist into bannerList, which is an empty list
         * when the key is absent.
         */
        @Expose
        @SerializedName("bannerlist")
        public List<CenterBannerEntity> bannerList = new ArrayList<>();

    }

    public static class CellTypeCommon extends BaseCell implements Serializable {

        /**
         * Returns the nested user id, or null when reaching it throws, for example because user or
         * its base is null.
         */
        public String getUserId() {
            try {
                return user.base.user_id;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof CellTypeCommon)) {
                return false;
            }
            CellTypeCommon common = (CellTypeCommon) obj;
            try {
                // Equal when StringUtil.isEqual reports both user ids as matching; any exception
                // while reaching either id, such as from a null user, makes the result false.
                return StringUtil.isEqual(user.base.user_id, common.user.base.user_id);
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Hashes the same user id that equals compares; a null id from getUserId hashes to 0.
            return Objects.hashCode(getUserId());
        }

        @Expose
        @SerializedName("cell_type")
        public int cell_type;

        @Expose
        @SerializedName("is_banner")
        public int is_banner;

        /**
         * Starts as an empty UserEntity, so the field is non-null when the JSON omits user.
         */
        @Expose
        @SerializedName("user")
        public UserEntity user = new UserEntity();

        public String room_id;

    }

    public static class CellTypeLiveFlow extends BaseCell implements Serializable {
        @Expose
        @SerializedName("cell_type")
        public int cell_type;

        @Expose
        @SerializedName("user")
        public UserEntity user;

        @Override
        public long getUniId() {
            return 0;
        }
    }
}
