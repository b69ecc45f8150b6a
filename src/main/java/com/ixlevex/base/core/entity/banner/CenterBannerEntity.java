package com.ixlevex.base.core.entity.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.Bannerable;

import java.io.Serializable;

/**
 * One banner slide. banner_type 4 starts the game in game; any other type opens link in a web
 * page unless an ad has been loaded into the slide.
 */
public class CenterBannerEntity implements Serializable, Bannerable {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("img")
    public String img;

    @Expose
    @SerializedName("link")
    public String link;

    //链接跳转类型
    @Expose
    @SerializedName("link_type")
    public int link_type;

    //banner类型，4为游戏
    @Expose
    @SerializedName("banner_type")
    public int banner_type;

    @Expose
    @SerializedName("game")
    public GameEntity game;

    //是否已经加载
    public boolean isLoaded;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLink() {
        return link;
    }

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
    public void setLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
    }

    /**
     * The game a type 4 banner starts.
     */
    public static class GameEntity implements Serializable {

        @Expose
        @SerializedName("game_id")
        public int game_id;

        @Expose
        @SerializedName("chksum_play")
        public String chksum_play;
    }
}
