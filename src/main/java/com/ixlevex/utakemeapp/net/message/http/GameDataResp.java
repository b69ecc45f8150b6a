/*
 * Holds a list of game entries, each either a game or a banner, with its own nested banner list.
 * Items compare equal by game_id alone, and getItemType picks the row layout from cell_type.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GameDataResp {
    public List<GameItem> list = new ArrayList<>();

    public static class GameItem implements Serializable, MultiItemEntity {
        public List<HomeDataResp.HomeBannerItem> bannerlist = new ArrayList<>();
        public int game_id;
        public String name;
        public String img;
        public String images;
        public String description;
        public int people_num;
        //1表示游戏，2表示banner
        public int type;
        //数据栏目id
        public int cell_type;
        //是否是0，1,地址是否可以跳转
        public int is_banner;
        //banner链接的地址
        public String link;
        public String chksum_play;
        public int link_type;
        //是否游戏的名字显示
        public int display_name;
        //游戏数据是否数据加载
        public boolean isLoaded;

        /**
         * Two items with the same game_id are equal whatever their other fields, so list lookups
         * and sets treat a refreshed copy as the same game.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            GameItem gameItem = (GameItem) o;
            return Objects.equals(game_id, gameItem.game_id);
        }

        /**
         * Hashes game_id only, to stay consistent with equals.
         */
        @Override
        public int hashCode() {
            return Objects.hash(game_id);
        }

        /**
         * The view type comes from cell_type, not from the type field: cell_type 3 gives 2, and
         * any other value, including 0, gives 1.
         */
        @Override
        public int getItemType() {
            if (cell_type == 3) {
                //横幅的广告
                return 2;
            }
            return 1;
        }
    }
}
