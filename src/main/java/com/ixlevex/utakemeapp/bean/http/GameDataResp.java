/*
 * Game list response whose GameItem entries serve as multi-type adapter rows. Items compare and
 * hash by game_id alone, and each row's view type comes from cell_type.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GameDataResp {

    public List<GameItem> list;

    public GameDataResp() {
        list = new ArrayList<>();
    }

    public static class GameItem implements Serializable, MultiItemEntity {


        public int game_id;
        public String name;
        public int display_name;
        public String chksum_play;
        public String link;
        public String description;
        public String img;
        public String images;
        public int type;
        public int link_type;
        public int is_banner;
        public List<HomeDataResp.HomeBannerItem> bannerlist = new ArrayList<>();
        public int people_num;
        public int cell_type;

        //本地用
        public boolean isLoaded;//首页游戏是否加载过


        public GameItem() {

        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            GameItem gameItem = (GameItem) o;
            // Two items with the same game_id are equal even if their names, links or isLoaded
            // flags differ, so list lookups and removals match by id only.
            return Objects.equals(game_id, gameItem.game_id);
        }

        @Override
        public int hashCode() {
            // Hashes the same single field that equals compares, which keeps hash-based sets and
            // maps consistent with equals.
            return Objects.hash(game_id);
        }

        @Override
        public int getItemType() {
            // Cell type 3 maps to view type 2, and every other value maps to view type 1. For
            // example, cell_type 0 or 4 both give 1.
            return cell_type == 3 ? 2 : 1;
        }
    }

}
