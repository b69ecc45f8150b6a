/*
 * Gson-mapped item of the daily pop-up list carried by DailyPopResp. It holds an id, a name, an
 * image and text content, plus link_type, which picks a jump behaviour using the link string or
 * the game entity.
 */
package com.ixlevex.utakemeapp.home.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.banner.CenterBannerEntity;

import java.io.Serializable;

public class DailyPopItemBean implements Serializable {

    /**
     * 默认无跳转行为
     */
    public static final int TYPE_DEFAULT = 0;
    /**
     * 跳转Web页面
     */
    public static final int TYPE_WEB_VIEW = 1;
    /**
     * 跳转游戏
     */
    public static final int TYPE_GAME = 2;


    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("content")
    public String content;
    /**
     * Holds TYPE_DEFAULT (0), TYPE_WEB_VIEW (1) or TYPE_GAME (2); a missing key reads as 0,
     * meaning no jump.
     */
    @Expose
    @SerializedName("link_type")
    public int link_type;
    @Expose
    @SerializedName("link")
    public String link;
    @Expose
    @SerializedName("game")
    public CenterBannerEntity.GameEntity game;
}
